/*
 * Gives typed access to item_news_cls4_child. bind casts the root to LinearLayout and finds iconIv
 * and titleTv once, so a list holder can keep the binding and set the icon and title on every
 * rebind without new lookups.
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

/** The views of item_news_cls4_child, an entry of a news row's strip: icon and title. */
public final class ItemNewsCls4ChildBinding implements ViewBinding {
  public final SimpleDraweeView iconIv;
  public final TextView titleTv;

  private final LinearLayout root;

  private ItemNewsCls4ChildBinding(LinearLayout root, SimpleDraweeView iconIv, TextView titleTv) {
    this.root = root;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemNewsCls4ChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_news_cls4_child, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ItemNewsCls4ChildBinding bind(View root) {
    return new ItemNewsCls4ChildBinding((LinearLayout) root,
        root.findViewById(R.id.icon_iv), root.findViewById(R.id.title_tv));
  }
}
