/*
 * Opens the /mine/login route through TheRouter when clicked, ignoring repeat clicks on the same
 * view within intervalMillis unless the view is Checkable.
 */
package com.pellavia.www.company.ysnk.comm.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime
import com.therouter.TheRouter

class LoginPromptClickListener(private val targetView: View, private val intervalMillis: Long) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 间隔时间内的重复点击不响应
        if (currentTimeMillis - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            TheRouter.build("/mine/login").navigation()
        }
    }
}
