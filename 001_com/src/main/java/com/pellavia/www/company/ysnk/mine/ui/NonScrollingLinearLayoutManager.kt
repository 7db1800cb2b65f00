/*
 * LinearLayoutManager with vertical scrolling turned off, while horizontal scrolling keeps the
 * base class behavior.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 不滚动的LinearLayoutManager
 */
class NonScrollingLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
