/*
 * Click handler for strip cells that drops repeated taps within a set interval, then opens the
 * entity. The time of the last accepted click is stored on the view itself. Three fixed titles
 * open with a set type and channel, and any other title opens with the adapter's columnId.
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
class ThrottledClickListener(private val view: View, private val intervalMillis: Long, private val entity: NewsMediaEntity, private val adapter: NewsClsItemAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Timing uses the view given to the constructor, not the clicked v. Example: last accepted
        // at 1000, now 1700, interval 800: 700 is not above 800, so the click is dropped.
        // Checkable views always pass.
        if (currentTime - view.lastClickTime > intervalMillis || view is Checkable) {
            // Only accepted clicks reset the timer, so the gap is measured from the last tap that
            // went through.
            view.lastClickTime = currentTime
            // These branches change type and channelId on the shared entity object itself before
            // launching.
            when (entity.title) {
                "报纸" -> {
                    entity.type = 1
                    entity.channelId = -2
                    ArticleLauncher.start(entity)
                }
                "广播电视" -> {
                    entity.type = 2
                    entity.channelId = -2
                    ArticleLauncher.start(entity)
                }
                "新媒体" -> {
                    entity.type = 5
                    entity.channelId = -2
                    ArticleLauncher.start(entity)
                }
                else -> ArticleLauncher.start(entity, adapter.columnId)
            }

        }
    }
}
