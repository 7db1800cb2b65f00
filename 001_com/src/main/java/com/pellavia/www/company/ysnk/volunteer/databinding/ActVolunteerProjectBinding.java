/*
 * Binds the act_volunteer_project layout, which holds a MultiStateView, a RecyclerView, a
 * SmartRefreshLayout and an included toolbar under a ConstraintLayout root. bind finds each view
 * by id in turn and, at the first null, breaks out of the labelled block to throw
 * NullPointerException carrying that id's resource name. Only when all four views are found does
 * it cast the root to ConstraintLayout and build the binding, with the toolbar wrapped through
 * LayoutToolbarBinding.bind.
 */
package com.pellavia.www.company.ysnk.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.ysnk.volunteer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActVolunteerProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActVolunteerProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_volunteer_project, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerProjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception
    int id;
    // Views are checked in the order multi_state_view, recycler_view, refresh_layout, toolbar; for
    // a layout missing both refresh_layout and toolbar, the message names refresh_layout.
    missingId: {
      id = R.id.multi_state_view;
      MultiStateView multiStateView = (MultiStateView) rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The casts assume each id belongs to a view of the declared class; a view of a different
      // class at that id throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root cast happens last, so a root that is not a ConstraintLayout is only detected
      // after every child lookup has succeeded.
      return new ActVolunteerProjectBinding((ConstraintLayout) rootView, multiStateView,
          recyclerView, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
