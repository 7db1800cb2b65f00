/*
 * A one-off work fetches the user's configuration. Non-null data replaces AppConfig.config, null
 * data leaves it as it is, and any exception has WorkManager retry with its backoff.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pellavia.comm.http.RetrofitClient
import unnamed.AppApiService
import unnamed.AppConfig

/** Loads the user's configuration (activity, shop, gold and ad addresses) into [AppConfig.config]. */
class UserConfigWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        RetrofitClient.create(AppApiService::class.java).getUserConfig().data?.let { AppConfig.config = it }
        Result.success()
    } catch (e: Exception) {
        Result.retry()
    }

    companion object {
        fun startSyncUserConfig(context: Context) {
            // The work is queued without a unique name, so each call adds another one.
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<UserConfigWorker>().build())
        }
    }
}
