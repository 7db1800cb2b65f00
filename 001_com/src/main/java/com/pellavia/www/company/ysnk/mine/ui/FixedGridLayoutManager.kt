/*
 * GridLayoutManager whose horizontal and vertical scroll checks both return false, so its
 * RecyclerView does not scroll.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 不滚动的GridLayoutManager
 */
internal class FixedGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollHorizontally() = false
    override fun canScrollVertically() = false
}
