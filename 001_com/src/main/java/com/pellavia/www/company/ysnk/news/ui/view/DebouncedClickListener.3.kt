package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

/**
 * Description: 防抖动
 */

class DebouncedClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: RecordListFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the interval check, so every click on them goes through.
        if (currentTime - targetView.getLastClickTime() > intervalMillis || targetView is Checkable) {
            targetView.setLastClickTime(currentTime)

            // Shows state 3, then reloads from page 1.
            fragment.showStateView(3)
            fragment.loadData(true)
        }
    }
}
