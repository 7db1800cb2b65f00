/*
 * Wraps the act_volunteer layout, whose root is a FrameLayout, and exposes that root both through
 * getRoot() and as the fragment field. inflate builds the view with attachToParent false, adds it
 * to the parent afterwards only when asked, and then hands it to bind.
 */
package com.pellavia.www.company.ysnk.volunteer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.www.company.ysnk.volunteer.R;

import java.util.Objects;

public final class ActVolunteerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private ActVolunteerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_volunteer, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVolunteerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the fragment container
    FrameLayout container = (FrameLayout) rootView;

    // The cast throws ClassCastException when rootView is not a FrameLayout; no child lookup
    // happens, so bind never reports a missing view.
    return new ActVolunteerBinding((FrameLayout) rootView, container);
  }
}
