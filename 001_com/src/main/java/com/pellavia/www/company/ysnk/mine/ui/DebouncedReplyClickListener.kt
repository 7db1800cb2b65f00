package com.pellavia.www.company.ysnk.mine.ui

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.www.company.ysnk.mine.entity.ReplyMsgEntity
import unnamed.start

class DebouncedReplyClickListener(
    private val view: View,
    private val interval: Long,
    private val entity: ReplyMsgEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Checkable views skip the 800 ms window, and every accepted click records the current
        // time.
        if (now - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(now)
            // A click is still recorded when newsEntity is null, but nothing is opened.
            entity.newsEntity?.run {
                start(this)
            }
        }
    }
}
