/*
 * Turns an accepted tap into a reload: the fragment's state view switches to LOADING, then
 * loadData(true) restarts paging.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.MultiStateView

// Ignores clicks on the view repeated within [duration] ms, then reloads the first page.
class DebounceClickListener(
    private val view: View,
    private val duration: Long,
    private val fragment: HeaderNewsListFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - view.lastClickTime
        when {
            // Checkable views pass every tap; with duration 800 and a last accepted tap at 1000, a
            // tap at 1700 is dropped and one at 1801 passes.
            elapsed > duration || view is Checkable -> {
                view.lastClickTime = currentTime
                fragment.showStateView(MultiStateView.LOADING)
                fragment.loadData(true)
            }
        }
    }
}
