/*
 * Handles taps on JPush notifications that carry extras. The extras are parsed with
 * PushDataHelper, and the route depends on whether MainActivity is already in the activity stack.
 * If it is, the parsed content goes straight to ArticleLauncher on the UI thread. If not,
 * LoadingActivity is started with the parsed data attached as "DATA".
 */
package com.pellavia.www.company.ysnk.receiver

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.ActivityUtils
import unnamed.ArticleLauncher
import com.blankj.utilcode.util.LogUtils
import com.pellavia.comm.utils.PushDataHelper
import com.blankj.utilcode.util.ThreadUtils
import com.pellavia.www.company.ysnk.comm.view.LoadingActivity
import com.pellavia.www.company.ysnk.comm.view.MainActivity

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(
        context: Context?,
        message: NotificationMessage?
    ) {
        super.onNotifyMessageOpened(context, message)
        // A null message or a message without extras does nothing beyond the superclass handling.
        message?.notificationExtras?.let {
            LogUtils.d("$message")
            // App already running: open the pushed content directly, otherwise start from the loading screen
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ThreadUtils.runOnUiThread {
                    // If parsing returns null, nothing is opened.
                    PushDataHelper.getPushData(it)?.let {
                        ArticleLauncher.start(it)
                    }
                }
            }else {
                val intent = Intent(context,LoadingActivity::class.java)
                PushDataHelper.getPushData(it)?.let {
                    // If parsing returns null, LoadingActivity still starts, just without the
                    // "DATA" extra.
                    intent.putExtra("DATA", it)
                }
                // Starting an activity from a non-Activity context requires NEW_TASK; CLEAR_TOP
                // removes activities above an existing LoadingActivity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // If the callback received a null context, this throws.
                context!!.startActivity(intent) }
        }
    }

}
