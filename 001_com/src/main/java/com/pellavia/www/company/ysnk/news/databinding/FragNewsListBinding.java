/*
 * Gives typed access to frag_news_list, whose root is itself the SmartRefreshLayout. bind casts
 * the root and stores it both as root and as refreshLayout, then finds the MultiStateView and the
 * RecyclerView inside it.
 */
package com.pellavia.www.company.ysnk.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pellavia.comm.weight.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellavia.www.company.ysnk.news.R;

/** The views of frag_news_list, a news list page: pull-to-refresh around the states around the list. */
public final class FragNewsListBinding implements ViewBinding {
  public final RecyclerView recyclerView;
  public final MultiStateView stateView;
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the same object as refreshLayout; getRoot returns it with its SmartRefreshLayout type.
   */
  private final SmartRefreshLayout root;

  private FragNewsListBinding(SmartRefreshLayout root, RecyclerView recyclerView, MultiStateView stateView, SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return root;
  }

  public static FragNewsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_news_list, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static FragNewsListBinding bind(View root) {
    // A root of any other type throws ClassCastException, since it is cast to SmartRefreshLayout
    // twice.
    return new FragNewsListBinding((SmartRefreshLayout) root,
        root.findViewById(R.id.recycler_view), root.findViewById(R.id.state_view), (SmartRefreshLayout) root);
  }
}
