/*
 * Gives typed access to item_news_cls_list_child. bind casts the root to LinearLayout and finds
 * the SimpleDraweeView b and the TextView c by id once, keeping them for reuse each time the cell
 * is rebound.
 */
package com.pellavia.www.company.ysnk.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.ysnk.news.R;

/** The views of item_news_cls_list_child, a cell of a category page: icon and title. */
public final class ItemNewsClsListChildBinding implements ViewBinding {
  public final SimpleDraweeView b;
  public final TextView c;

  private final LinearLayout root;

  private ItemNewsClsListChildBinding(LinearLayout root, SimpleDraweeView b, TextView c) {
    this.root = root;
    this.b = b;
    this.c = c;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemNewsClsListChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. When attachToParent is true, addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_cls_list_child, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ItemNewsClsListChildBinding bind(View root) {
    return new ItemNewsClsListChildBinding((LinearLayout) root,
        root.findViewById(R.id.b), root.findViewById(R.id.c));
  }
}
