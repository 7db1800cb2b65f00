/*
 * Click handler for banner-page cells that drops taps within intervalMillis of the last accepted
 * one, then opens the entity with its adapter's columnId.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.lastClickTime
import unnamed.ArticleLauncher

/**
 * 防抖点击
 */
class ThrottledPageItemClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val entity: NewsMediaEntity,
    private val adapter: NewsClsPageItemAdapter,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The timestamp lives on the constructor's view, and Checkable views skip the interval
        // check.
        if (currentTime - view.lastClickTime > intervalMillis || view is Checkable) {
            view.lastClickTime = currentTime
            ArticleLauncher.start(entity, adapter.columnId)
        }
    }
}
