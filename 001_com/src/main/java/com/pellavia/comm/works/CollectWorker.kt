/*
 * isCollect is the state before the tap. call sends type "1" to collect when it is false and "0"
 * otherwise, then tells ShareProxy and returns the new state as "result".
 */
package com.pellavia.comm.works

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.utils.ShareProxy
import unnamed.CollectionStatus

/** Collects a content, or un-collects it when it is collected; tells every list the new state. */
class CollectWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {
    override suspend fun call(): Data {
        val collect = !inputData.getBoolean("isCollect", false)
        mApi.collect(params("type" to if (collect) "1" else "0"))
        // ShareProxy is told only when the API call returned without throwing.
        ShareProxy.sendCollection(CollectionStatus(inputData.getString("nid").orEmpty(), collect))
        return workDataOf("result" to collect)
    }

    companion object {
        /**
         * For example, isCollect false with nid "12" queues work "collect12", which sends type "1"
         * and returns true.
         */
        fun startCollect(context: Context, isCollect: Boolean, nid: String, identify: Int) =
            startWork(context, CollectWorker::class.java, "collect$nid", "isCollect" to isCollect, "nid" to nid, "identify" to identify)

        /** Hands [onResult] whether the content [nid] is now collected, after each collect of it. */
        fun observeResult(activity: Activity, owner: LifecycleOwner, nid: String, onResult: (Boolean) -> Unit) =
            observeWork(activity, owner, "collect$nid") { onResult(it.getBoolean("result", false)) }
    }
}
