/*
 * Gives typed access to item_news_cls_list, whose root is the RecyclerView b itself. bind
 * therefore does no lookup, and getRoot returns b.
 */
package com.pellavia.www.company.ysnk.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pellavia.www.company.ysnk.news.R;

/** The views of item_news_cls_list, a page of a category row: the grid of its entries. */
public final class ItemNewsClsListBinding implements ViewBinding {
  public final RecyclerView b;

  private ItemNewsClsListBinding(RecyclerView b) {
    this.b = b;
  }

  @Override
  public RecyclerView getRoot() {
    return b;
  }

  public static ItemNewsClsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView runs only when attachToParent is true, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_cls_list, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ItemNewsClsListBinding bind(View root) {
    // Any root that is not a RecyclerView throws ClassCastException here.
    return new ItemNewsClsListBinding((RecyclerView) root);
  }
}
