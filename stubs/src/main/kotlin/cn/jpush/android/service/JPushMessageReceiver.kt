package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

/**
 * Stand-in for JPush's message receiver (the push SDK and its service are not rebuilt): the push
 * service calls its callbacks; the app overrides those it handles.
 */
abstract class JPushMessageReceiver : BroadcastReceiver() {
    /**
     * Empty here, so no broadcast ever reaches the callbacks; JPush's receiver turns its
     * broadcasts into calls of them.
     */
    override fun onReceive(context: Context, intent: Intent) {}

    /** The user tapped a notification. */
    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {}
}
