/*
 * Holds two start-up steps for the main screen: asking for location permissions not yet granted,
 * and clearing the app's notifications.
 */
package unnamed

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import com.blankj.utilcode.util.NotificationUtils

/** What the main screen does once at start. */
object AppBootstrap {
    /** Asks for the location (for the local news) that is not granted yet. */
    fun requestRequiredPermission(activity: Activity) {
        // Only missing permissions are requested, so a call after both are granted does nothing.
        // Otherwise the system dialog asks with request code 1, which reaches the activity's
        // onRequestPermissionsResult.
        val missing = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 1)
    }

    /** Clears the app's notifications, and so the badge number on its icon. */
    fun clearBadgeNumber() = NotificationUtils.cancelAll()
}
