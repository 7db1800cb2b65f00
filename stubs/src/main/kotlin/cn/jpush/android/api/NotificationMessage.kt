/*
 * Holds only the title, content and extras; JPush's own NotificationMessage carries more, such as
 * msgId and notificationId.
 */
package cn.jpush.android.api

/** Stand-in for JPush's notification message (the push SDK is not served): the notification's data. */
class NotificationMessage(
    var notificationTitle: String? = null,
    var notificationContent: String? = null,
    var notificationExtras: String? = null
) {
    override fun toString() =
        "NotificationMessage(title=$notificationTitle, content=$notificationContent, extras=$notificationExtras)"
}
