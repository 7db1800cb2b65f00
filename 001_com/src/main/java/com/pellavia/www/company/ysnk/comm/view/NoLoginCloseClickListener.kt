/*
 * Debounced click listener for the banner's close button: it hides the activity's no-login panel
 * and sets isCloseLoginTips, which keeps MainActivity.controlChange from showing it again. Repeat
 * clicks within intervalMillis are ignored unless the view is Checkable.
 */
package com.pellavia.www.company.ysnk.comm.view

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime

class NoLoginCloseClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 间隔时间内的重复点击不响应
        if (currentTimeMillis - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            targetView.lastClickTime = currentTimeMillis
            activity.control.hide()
            activity.isCloseLoginTips = true
        }
    }
}
