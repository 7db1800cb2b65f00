/*
 * Wraps an action in a click listener that runs it at most once per interval. The last accepted
 * click time is kept on the watched view, not in the listener. The secondary constructors build
 * retry actions for list fragments.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.MultiStateView

// 防抖点击监听器：在间隔时间内只响应一次点击
class DebouncedClickListener(private val view: View, val delay: Long, private val onAccepted: () -> Unit) : View.OnClickListener {

    /** Retries a list page from its error view: shows loading, then reloads from page 1. */
    constructor(clickView: View, intervalMs: Long, fragment: LeaderNewsListFragment) :
        this(clickView, intervalMs, { fragment.showStateView(MultiStateView.LOADING); fragment.loadData(true) })

    /**
     * Same retry as above for a record list: show the loading state first, then reload from the
     * first page.
     */
    constructor(targetView: View, intervalMillis: Long, fragment: RecordListFragment) :
        this(targetView, intervalMillis, { fragment.showStateView(MultiStateView.LOADING); fragment.loadData(true) })

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With delay 100 and a last click at 1000, a click at 1080 is dropped, but one at 1101
        // runs; Checkable views skip this check.
        if (currentTime - view.lastClickTime > delay || view is Checkable) {
            // Only accepted clicks move the timestamp, so dropped taps do not extend the window.
            view.lastClickTime = currentTime
            onAccepted()
        }
    }
}
