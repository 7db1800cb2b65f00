/*
 * Handles taps on a ConstraintLayout target by navigating with TheRouter to the edit-user-info
 * route. Taps are throttled per target by the lastClickTime stored on it.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavia.comm.lastClickTime
import com.therouter.TheRouter

class EditUserInfoClickListener(
    private val target: View,
    private val interval: Long) : View.OnClickListener {
    /**
     * Timing and the type check both use target, so the throttle follows target whichever view
     * reports the click.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Passes when more than interval ms have passed since the last recorded click (interval
        // 500: last 1000, now 1400 is dropped); Checkable targets always pass.
        if (currentTime - target.lastClickTime > interval || target is Checkable) {
            // Time is recorded before navigating, so a repeat tap within the interval is dropped.
            target.lastClickTime = currentTime
            // Throws ClassCastException unless target is a ConstraintLayout.
            target as ConstraintLayout

            // 跳转编辑用户信息页面（需要登录）
            TheRouter.build("/mine/editUserInfo/needLogin").navigation()
        }
    }
}
