/*
 * Gives typed access to act_special_list, the specials screen. bind takes the LinearLayout root,
 * binds the included toolbar through LayoutToolbarBinding, and finds the RecyclerView, the
 * MultiStateView and the SmartRefreshLayout by id. The screen can then drive its loading states
 * and refresh from one object.
 */
package com.pellavia.www.company.ysnk.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellavia.www.company.ysnk.news.R;

/** The views of act_special_list, the specials screen: toolbar, then the list page's views. */
public final class ActSpecialListBinding implements ViewBinding {
  public final LayoutToolbarBinding toolbar;
  public final RecyclerView recyclerView;
  public final MultiStateView stateView;
  public final SmartRefreshLayout refreshLayout;

  private final LinearLayout root;

  private ActSpecialListBinding(LinearLayout root, LayoutToolbarBinding toolbar, RecyclerView recyclerView, MultiStateView stateView, SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActSpecialListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true,
    // addView requires the parent to be non-null.
    View root = inflater.inflate(R.layout.act_special_list, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ActSpecialListBinding bind(View root) {
    // Ids are searched in the whole tree under root, so the three views may sit at any depth. A
    // root that is not a LinearLayout throws ClassCastException.
    return new ActSpecialListBinding((LinearLayout) root,
        LayoutToolbarBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.recycler_view), root.findViewById(R.id.state_view), root.findViewById(R.id.refresh_layout));
  }
}
