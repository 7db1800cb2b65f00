/*
 * Opens the article behind a reply message when its view is tapped. Taps that come within interval
 * ms of the last accepted one on the same view are dropped.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.ysnk.mine.entity.ReplyMsgEntity
import unnamed.ArticleLauncher

class DebouncedReplyClickListener(
    private val view: View,
    private val interval: Long,
    private val entity: ReplyMsgEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The timing is read from and written to the constructor's view, so the throttle follows
        // that view whichever view reports the click.
        val now = System.currentTimeMillis()
        // Checkable views skip the interval, and every accepted click records the current
        // time.
        if (now - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = now
            // A click is still recorded when newsEntity is null, but nothing is opened.
            entity.newsEntity?.run {
                ArticleLauncher.start(this)
            }
        }
    }
}
