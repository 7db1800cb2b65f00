/*
 * Gives typed access to the views of item_media: a LinearLayout root with a SimpleDraweeView and a
 * TextView. inflate creates the layout and passes its root to bind, which does the id lookups
 * once, so a list holder can keep this object and reuse the fields on every rebind.
 */
package com.pellavia.www.company.ysnk.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavia.www.company.ysnk.media.R;

/** Holds the views of item_media: the picture (b) and the name (c). */
public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView b;

  @NonNull
  public final TextView c;

  private ItemMediaBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView b,
      @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException. The ids are searched
    // in rootView's whole subtree.
    return new ItemMediaBinding((LinearLayout) rootView, rootView.findViewById(R.id.b),
        rootView.findViewById(R.id.c));
  }
}
