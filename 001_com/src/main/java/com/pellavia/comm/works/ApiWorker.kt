/*
 * Base of the API works, with the helpers that start and observe them. doWork returns call's Data
 * as success, or toasts the exception and fails. pending, kept only in memory, holds the ids that
 * startWork queued in this process. observeWork delivers a finished work only if its id is still
 * there.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.http.RetrofitClient
import unnamed.AppConfig
import unnamed.CommApiService
import unnamed.toast
import java.util.UUID

/** A call to the API server run by WorkManager; its output is [call]'s. A failed call toasts its message. */
abstract class ApiWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    protected val mApi: CommApiService by lazy { RetrofitClient.create(CommApiService::class.java) }

    /** The user, the content (nid) and its kind (identify), as the calls send them. */
    protected fun params(vararg more: Pair<String, String>) = mapOf(
        "uid" to AppConfig.uid.toString(), "nid" to inputData.getString("nid").orEmpty(),
        "identify" to inputData.getInt("identify", 0).toString(), *more
    )

    abstract suspend fun call(): Data

    override suspend fun doWork(): Result = try {
        Result.success(call())
    } catch (e: Exception) {
        toast(e.message ?: e.toString())
        Result.failure()
    }
}

/** The works started in this run whose end a screen has not been told yet. */
private val pending = HashSet<UUID>()

/** Runs [worker] with [input] after the works of the same [name] (content) that are still running. */
internal fun startWork(context: Context, worker: Class<out ApiWorker>, name: String, vararg input: Pair<String, Any?>) {
    val request = OneTimeWorkRequest.Builder(worker).setInputData(workDataOf(*input)).build()
    // The id is recorded before queueing, so the observer can't see the work finish first.
    pending += request.id
    // A new work waits for the unfinished ones of this name; after a failed or cancelled one, it
    // starts a fresh chain.
    WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
}

/** Hands [onResult] the output of each work [name] started in this run that succeeds, while [owner] is active. */
internal fun observeWork(context: Context, owner: LifecycleOwner, name: String, onResult: (Data) -> Unit) {
    // LiveData sends all infos of the name on each change. remove is true only once per id, so
    // each success is delivered once, to the first observer that sees it. Failed or cancelled
    // works are dropped.
    WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(name).observe(owner) { infos ->
        infos.filter { it.state.isFinished && pending.remove(it.id) && it.state == WorkInfo.State.SUCCEEDED }
            .forEach { onResult(it.outputData) }
    }
}
