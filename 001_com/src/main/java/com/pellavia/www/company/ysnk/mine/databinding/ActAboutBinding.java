/*
 * Inflates or wraps the act_about layout and exposes its root LinearLayout and the included
 * toolbar as a LayoutToolbarBinding. Both inflate overloads end in bind, which looks the toolbar
 * up by id and fails fast when it is absent.
 */
package com.pellavia.www.company.ysnk.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.ysnk.mine.R;

public final class ActAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActAboutBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand below, so a given parent
    // only supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    View toolbarView = rootView.findViewById(id);
    if (toolbarView == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
    // The cast requires the root view itself to be a LinearLayout; otherwise it throws
    // ClassCastException.
    return new ActAboutBinding((LinearLayout) rootView, toolbarBinding);
  }
}
