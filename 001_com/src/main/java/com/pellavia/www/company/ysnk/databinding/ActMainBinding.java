/*
 * Binds act_main. inflate always inflates without attaching and adds the root to the parent only
 * when asked. bind then finds the pager, the line and the tab strip by id and keeps the root as a
 * LinearLayout.
 */
package com.pellavia.www.company.ysnk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavia.www.company.ysnk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds act_main: the pages, the line above the tabs and the tab strip.
 */
public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull View line, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.line = line;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent; a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws; a missing id leaves its field null.
    return new ActMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.view_pager),
        rootView.findViewById(R.id.line), rootView.findViewById(R.id.magic_indicator));
  }
}
