/*
 * Gives a LinearLayoutManager a smooth scroll at a fixed, high speed, so scrolling a long way,
 * such as back to the top, ends quickly.
 */
package com.pellavia.www.company.ysnk.news.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A vertical list whose smooth scroll to a row (as back to the top) goes fast, whatever the distance. */
class FastScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A new scroller is built for each call, and its targetPosition is set before
        // startSmoothScroll receives it.
        startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
            // The time per pixel is 10 / densityDpi ms. On a 480 dpi screen that is about 0.021
            // ms, so 10,000 px take about 208 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 10f / displayMetrics.densityDpi
        }.apply { targetPosition = position })
    }
}
