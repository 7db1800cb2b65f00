/*
 * Shared test plumbing: one local ApiServer for the whole run, main-looper helpers, a route
 * recorder and a WorkManager reset. useApiServer must run before the app makes requests.
 */
package com.pellavia.www.company.ysnk

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import apiserver.ApiServer
import com.therouter.router.Navigator
import com.therouter.router.defaultNavigationCallback
import com.therouter.router.interceptor.NavigationCallback
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings

/** The API server stand-in, one for the whole test run. */
val apiServer: ApiServer by lazy { ApiServer().start() }

/** Points the app (started anew for each test) at the API server stand-in. */
fun useApiServer(): ApiServer = apiServer.also { AppSettings.instance.apiBaseUrl = it.url }

/**
 * Runs only the main-looper tasks due now; delayed ones wait for the clock.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds; fails after 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idleMain()
        // The real sleep gives background threads time between looper runs.
        Thread.sleep(10)
    }
}

/** The routes TheRouter is asked for from now on, found or not. */
fun recordNavigations(): List<Navigator> = mutableListOf<Navigator>().also { list ->
    defaultNavigationCallback(object : NavigationCallback() {
        override fun onFound(navigator: Navigator) {
            // Found and lost routes alike are kept, so a route with no target still counts.
            list.add(navigator)
        }

        override fun onLost(navigator: Navigator, requestCode: Int) {
            list.add(navigator)
        }
    })
}

/** Drops WorkManager's instance: it is kept in statics, while Robolectric starts a new app for each test. */
fun freshWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        // The fields are static, hence null as the receiver.
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
