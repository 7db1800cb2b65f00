/*
 * Binds the act_bind_phone layout under a ConstraintLayout root: account, code and image-code
 * EditTexts, a SimpleDraweeView, a LinearLayout row, several TextViews and the included toolbar.
 * inflate builds the tree and hands it to bind. bind searches nine ids in a fixed order and either
 * returns a binding holding all of them or throws NullPointerException naming the first id it
 * could not find. Each field is final and set once in the constructor, so one binding refers to a
 * single inflated tree.
 */
package com.pellavia.www.company.ysnk.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.ysnk.mine.R;

public final class ActBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final EditText loginAccountEdit;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText loginCodeEdit;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText imageCodeEdt;

  @NonNull
  public final SimpleDraweeView codeIv;

  @NonNull
  public final LinearLayout imageCodeLl;

  /**
   * Parameters follow the alphabetical order of the lookups in bind, and several share a type, so
   * swapping loginTitleTv and loginTv, or any two of the EditTexts, would compile yet wire the
   * wrong views.
   */
  private ActBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView codeIv,
      @NonNull TextView getCodeTv, @NonNull EditText imageCodeEdt,
      @NonNull LinearLayout imageCodeLl, @NonNull EditText loginAccountEdit,
      @NonNull EditText loginCodeEdit, @NonNull TextView loginTitleTv,
      @NonNull TextView loginTv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loginTv = loginTv;
    this.loginTitleTv = loginTitleTv;
    this.loginAccountEdit = loginAccountEdit;
    this.toolbar = toolbar;
    this.loginCodeEdit = loginCodeEdit;
    this.getCodeTv = getCodeTv;
    this.imageCodeEdt = imageCodeEdt;
    this.codeIv = codeIv;
    this.imageCodeLl = imageCodeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added manually, so bind sees the same tree
    // whether or not a parent is given; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // Nine lookups run inside this block, and any null breaks to the throw after it. If
    // login_code_edit were missing, the first five lookups succeed, id is left at
    // R.id.login_code_edit, the remaining three are skipped, and getResourceName turns that id
    // into the name in the message.
    missingView: {
      id = R.id.code_iv;
      // The cast to SimpleDraweeView throws ClassCastException if the view with this id has
      // another type, so the layout and the binding must agree on widget classes.
      SimpleDraweeView codeIv = (SimpleDraweeView) rootView.findViewById(id);
      if (codeIv == null) {
        break missingView;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = (TextView) rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingView;
      }

      id = R.id.image_code_edt;
      EditText imageCodeEdt = (EditText) rootView.findViewById(id);
      if (imageCodeEdt == null) {
        break missingView;
      }

      id = R.id.image_code_ll;
      LinearLayout imageCodeLl = (LinearLayout) rootView.findViewById(id);
      if (imageCodeLl == null) {
        break missingView;
      }

      id = R.id.login_account_edit;
      EditText loginAccountEdit = (EditText) rootView.findViewById(id);
      if (loginAccountEdit == null) {
        break missingView;
      }

      id = R.id.login_code_edit;
      EditText loginCodeEdit = (EditText) rootView.findViewById(id);
      if (loginCodeEdit == null) {
        break missingView;
      }

      id = R.id.login_title_tv;
      TextView loginTitleTv = (TextView) rootView.findViewById(id);
      if (loginTitleTv == null) {
        break missingView;
      }

      id = R.id.login_tv;
      TextView loginTv = (TextView) rootView.findViewById(id);
      if (loginTv == null) {
        break missingView;
      }

      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingView;
      }
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);

      // This line is reached only after every lookup succeeded, and the root must itself be a
      // ConstraintLayout for the cast to hold.
      return new ActBindPhoneBinding((ConstraintLayout) rootView, codeIv, getCodeTv, imageCodeEdt, imageCodeLl, loginAccountEdit, loginCodeEdit, loginTitleTv, loginTv, toolbarBinding);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
