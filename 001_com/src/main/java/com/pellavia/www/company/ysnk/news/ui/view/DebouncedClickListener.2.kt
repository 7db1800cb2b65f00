package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime

// 防抖点击监听器：在间隔时间内只响应一次点击
class DebouncedClickListener(
    private val clickView: View,
    private val intervalMs: Long,//时间间隔
    private val fragment: LeaderNewsListFragment
) : View.OnClickListener {


    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val lastClick = clickView.lastClickTime
        // Passes only after more than intervalMs; with 800, clicks at 1000 and 1500 differ by 500,
        // so the second is ignored. Checkable views always pass.
        val isFastClick = now - lastClick > intervalMs || clickView is Checkable
        if (isFastClick) {
            clickView.lastClickTime = now
            fragment.showStateView(3)
            fragment.loadData(true)
        }
    }
}
