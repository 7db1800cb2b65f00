/*
 * Forwards only page selections to the MagicIndicator; scroll offsets are not passed on, so the
 * strip gets none during a swipe.
 */
package com.pellavia.comm.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    /** Keeps the tab strip's selected tab on the pager's page. */
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = indicator.onPageSelected(position)
        })
    }
}
