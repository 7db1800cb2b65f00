/*
 * Reloads the fragment's first page, with the loading view shown, when the target view is clicked.
 * A click is dropped if it comes within interval ms of the last accepted click on that view.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.MultiStateView

class ThrottleClickListener(private val target: View, private val interval: Long, private val fragment: SearchListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastTime = target.lastClickTime
        // Checkable targets skip the throttle. With interval 800, clicks at 0 and 500 ms reload
        // only once, and lastClickTime stays at 0.
        if (
            currentTime - lastTime > interval
            || target is Checkable
        ) {
            target.lastClickTime = currentTime

            fragment.showStateView(MultiStateView.LOADING)
            fragment.loadData(true)
        }
    }
}
