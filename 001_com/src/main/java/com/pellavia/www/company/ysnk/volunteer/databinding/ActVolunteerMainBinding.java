/*
 * Binds the act_volunteer_main layout: a ConstraintLayout root with three TextViews, a
 * RecyclerView and an included toolbar wrapped as a LayoutToolbarBinding. bind looks up each view
 * by id inside a labelled block and leaves the block at the first lookup that returns null.
 * Reaching the end of the block returns the complete binding; breaking out turns the last assigned
 * id into its resource name and throws NullPointerException with that name.
 */
package com.pellavia.www.company.ysnk.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.www.company.ysnk.volunteer.R;

public final class ActVolunteerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActVolunteerMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpTv,
      @NonNull TextView nameTv, @NonNull RecyclerView recyclerView, @NonNull TextView timeTv,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.helpTv = helpTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while the
    // separate addView below attaches only on request; a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.act_volunteer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception
    int id;
    // Lookups run in a fixed order, so if both help_tv and toolbar were absent, the exception
    // would name help_tv, the first one checked.
    missingId: {
      id = R.id.help_tv;
      TextView helpTv = (TextView) rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is only checked for existence here and is then passed to
      // LayoutToolbarBinding.bind, so the field holds a nested binding rather than the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActVolunteerMainBinding((ConstraintLayout) rootView, helpTv, nameTv, recyclerView,
          timeTv, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
