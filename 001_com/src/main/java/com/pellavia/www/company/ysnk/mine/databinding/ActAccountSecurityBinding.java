/*
 * Binds the act_account_security layout: two LinearLayout rows, a phone TextView and the included
 * toolbar under a ConstraintLayout root, held in final fields for callers. inflate creates the
 * view tree and passes it to bind, which either returns a binding with every view present or
 * throws NullPointerException naming the first id not found.
 */
package com.pellavia.www.company.ysnk.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.ysnk.mine.R;

public final class ActAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bindPhoneLl;

  @NonNull
  public final LinearLayout editInfoLl;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView phoneTv;

  /**
   * Arguments come in the order bind looks the views up, not the field order, so phoneTv comes
   * before toolbar.
   */
  private ActAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bindPhoneLl, @NonNull LinearLayout editInfoLl,
      @NonNull TextView phoneTv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bindPhoneLl = bindPhoneLl;
    this.editInfoLl = editInfoLl;
    this.toolbar = toolbar;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and the return
    // inside is reached only when all four views were found. For example, if edit_info_ll is
    // absent, the break leaves id at R.id.edit_info_ll, phone_tv and toolbar are never searched,
    // and the message names edit_info_ll.
    missingView: {
      id = R.id.bind_phone_ll;
      LinearLayout bindPhoneLl = (LinearLayout) rootView.findViewById(id);
      if (bindPhoneLl == null) {
        break missingView;
      }

      id = R.id.edit_info_ll;
      LinearLayout editInfoLl = (LinearLayout) rootView.findViewById(id);
      if (editInfoLl == null) {
        break missingView;
      }

      id = R.id.phone_tv;
      TextView phoneTv = (TextView) rootView.findViewById(id);
      if (phoneTv == null) {
        break missingView;
      }

      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingView;
      }
      // The toolbar is an included layout, so its own binding is built from the found view instead
      // of storing the raw View.
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);

      return new ActAccountSecurityBinding((ConstraintLayout) rootView, bindPhoneLl, editInfoLl, phoneTv, toolbarBinding);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
