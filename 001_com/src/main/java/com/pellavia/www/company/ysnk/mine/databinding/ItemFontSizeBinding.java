/*
 * Gives typed access to item_font_size. bind keeps the root as a plain View, so any root type is
 * accepted, and it finds the TextView d and the ImageView b by id once, for reuse on each rebind.
 */
package com.pellavia.www.company.ysnk.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.pellavia.www.company.ysnk.mine.R;

/** Binding of item_font_size: the size's title d and its mark b. */
public final class ItemFontSizeBinding implements ViewBinding {
  private final View rootView;
  public final TextView d;
  public final ImageView b;

  private ItemFontSizeBinding(View rootView, TextView d, ImageView b) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemFontSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_font_size, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ItemFontSizeBinding bind(View rootView) {
    return new ItemFontSizeBinding(rootView, rootView.findViewById(R.id.d), rootView.findViewById(R.id.b));
  }
}
