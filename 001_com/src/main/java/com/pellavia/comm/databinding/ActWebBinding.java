/*
 * Binds the act_web layout: inflate builds the views, and bind looks up the included toolbar and
 * the page container by id. BaseActivity reads the public field toolbar by name. Renaming it would
 * leave the screen without its back button or title.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.R;

/** Holds the views of act_web: the toolbar and the container of the web page. */
public final class ActWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final FrameLayout container;

  private ActWebBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so it takes its layout params from parent; it is added by
    // hand only when asked.
    View root = inflater.inflate(R.layout.act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View rootView) {
    // The toolbar's binding is made from the include's root, found by the include's id.
    return new ActWebBinding((LinearLayout) rootView,
        LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar)),
        rootView.findViewById(R.id.container));
  }
}
