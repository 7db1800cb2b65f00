/*
 * One shared instance reports the "start" task to the app API in a main-scope coroutine; nothing
 * is sent while the user is logged out.
 */
package com.pellavia.comm.utils

import com.blankj.utilcode.util.LogUtils
import com.pellavia.comm.http.RetrofitClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AppApiService
import unnamed.AppConfig

/** Earns the user's integral (gold) for what they do in the app. */
class IntegralProxy private constructor() {
    private val scope = MainScope()

    /** Opening the app is an integral task of a logged-in user. */
    fun onStart() {
        if (!AppConfig.isLogin()) return
        scope.launch {
            // runCatching keeps a failed call from reaching the scope, where it would crash the
            // app; the failure is only logged.
            runCatching { RetrofitClient.create(AppApiService::class.java).addIntegral(mapOf("type" to "start")) }
                .onFailure { LogUtils.d("integral", it.message) }
        }
    }

    companion object {
        private val instance = IntegralProxy()

        @JvmStatic
        fun getInstance() = instance
    }
}
