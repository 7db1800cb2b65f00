/*
 * Gives typed access to the views of frag_media. inflate builds the layout and hands its root to
 * bind, which casts the root to LinearLayout and finds each child by id once. The binding then
 * only holds those references, and getRoot returns the same root that bind was given.
 */
package com.pellavia.www.company.ysnk.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavia.comm.weight.MultiStateView;
import com.pellavia.www.company.ysnk.media.R;

/** Holds the views of frag_media: the icon (b), the state view (c) and its grid (d). */
public final class FragMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final MultiStateView c;

  @NonNull
  public final RecyclerView d;

  private FragMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView b,
      @NonNull MultiStateView c, @NonNull RecyclerView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent only supplies layout params.
    // Attaching, when asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMediaBinding bind(@NonNull View rootView) {
    return new FragMediaBinding((LinearLayout) rootView, rootView.findViewById(R.id.b),
        rootView.findViewById(R.id.c), rootView.findViewById(R.id.d));
  }
}
