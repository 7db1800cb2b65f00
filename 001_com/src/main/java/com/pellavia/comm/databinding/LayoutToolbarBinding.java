/*
 * Holds the toolbar's views for the screens. BaseActivity wires the back button to onBackPressed,
 * writes titles and the logo, shows the menu with a click action and can hide the divider. It is
 * made either by inflating layout_toolbar alone or, as ActWebBinding does, by binding the root of
 * an include. The root is the RelativeLayout container itself, so getRoot and toolbarContainer are
 * the same view.
 */
package com.pellavia.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.comm.R;

/**
 * Holds the views of layout_toolbar: back, title or logo, the menu on the right and the divider
 * under it.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final SimpleDraweeView toolbarIcon;

  @NonNull
  public final TextView toolbarMenu;

  @NonNull
  public final View toolbarDivider;

  private LayoutToolbarBinding(@NonNull RelativeLayout toolbarContainer, @NonNull TextView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull SimpleDraweeView toolbarIcon,
      @NonNull TextView toolbarMenu, @NonNull View toolbarDivider) {
    this.toolbarContainer = toolbarContainer;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.toolbarIcon = toolbarIcon;
    this.toolbarMenu = toolbarMenu;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return toolbarContainer;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached gives the root the parent's layout params. It is
    // added only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout, so the layout's outermost view must be one.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The root is the container: an include gives it the include's own id.
    return new LayoutToolbarBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.toolbar_back), rootView.findViewById(R.id.toolbar_title),
        rootView.findViewById(R.id.toolbar_icon), rootView.findViewById(R.id.toolbar_menu),
        rootView.findViewById(R.id.toolbar_divider));
  }
}
