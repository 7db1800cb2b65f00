/*
 * Gives typed access to act_font_size. inflate creates the layout, and bind wraps its LinearLayout
 * root, binds the included toolbar through LayoutToolbarBinding and finds the RecyclerView b. The
 * screen can then read all of these views from this one object.
 */
package com.pellavia.www.company.ysnk.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.ysnk.mine.R;

/** Binding of act_font_size: the toolbar and the list of sizes b. */
public final class ActFontSizeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LayoutToolbarBinding toolbar;
  public final RecyclerView b;

  private ActFontSizeBinding(LinearLayout rootView, LayoutToolbarBinding toolbar, RecyclerView b) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.b = b;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActFontSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_font_size, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ActFontSizeBinding bind(View rootView) {
    // This fails with ClassCastException if the root is not a LinearLayout.
    return new ActFontSizeBinding((LinearLayout) rootView,
        LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar)), rootView.findViewById(R.id.b));
  }
}
