/*
 * Binds act_paper_details the same way: inflate inflates without attaching and adds the root only
 * when asked, and bind finds each view by id. The toolbar is an included layout, so it gets its
 * own LayoutToolbarBinding from the view with id toolbar.
 */
package com.pellavia.www.company.ysnk.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.databinding.LayoutToolbarBinding;
import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.ysnk.media.R;

/**
 * Holds the views of act_paper_details: the toolbar, the state view, the content it shows (show,
 * which the skeleton stands in for while loading) and the web page's container inside it.
 */
public final class ActPaperDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final FrameLayout show;

  @NonNull
  public final FrameLayout container;

  private ActPaperDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull MultiStateView stateView,
      @NonNull FrameLayout show, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateView = stateView;
    this.show = show;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.act_paper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaperDetailsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws; a missing id for stateView, show or
    // container leaves that field null.
    return new ActPaperDetailsBinding((LinearLayout) rootView,
        LayoutToolbarBinding.bind(rootView.findViewById(R.id.toolbar)),
        rootView.findViewById(R.id.stateView), rootView.findViewById(R.id.show),
        rootView.findViewById(R.id.container));
  }
}
