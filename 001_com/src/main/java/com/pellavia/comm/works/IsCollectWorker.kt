/*
 * Returns the API's answer as a boolean "result". Checks are named "isCollect" plus nid,
 * separately from the "collect" works, so a check and a toggle of the same content are not queued
 * one after another.
 */
package com.pellavia.comm.works

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf

/** Asks whether the user has collected a content. */
class IsCollectWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {
    /**
     * Null data and false data both give false.
     */
    override suspend fun call(): Data = workDataOf("result" to (mApi.isCollect(params()).data == true))

    companion object {
        fun startIsCollect(context: Context, nid: String, identify: Int) =
            startWork(context, IsCollectWorker::class.java, "isCollect$nid", "nid" to nid, "identify" to identify)

        /** Hands [onResult] whether the content [nid] is collected, after each check of it. */
        fun observeResult(activity: Activity, owner: LifecycleOwner, nid: String, onResult: (Boolean) -> Unit) =
            observeWork(activity, owner, "isCollect$nid") { onResult(it.getBoolean("result", false)) }
    }
}
