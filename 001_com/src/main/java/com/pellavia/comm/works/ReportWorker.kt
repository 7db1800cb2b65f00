/*
 * Sends the report params with the user's text, thanks the user only after the call has returned,
 * and gives no output data.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pellavia.comm.R
import unnamed.toast

/** Reports a content (nid: its id, or a page's address) with the user's reason; thanks the user when done. */
class ReportWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {
    override suspend fun call(): Data {
        mApi.report(params("content" to inputData.getString("content").orEmpty()))
        toast(R.string.report_success)
        return Data.EMPTY
    }

    companion object {
        /**
         * Reports of one nid are queued one after another; identify defaults to 0.
         */
        fun startPostReport(context: Context, content: String, nid: String, identify: Int = 0) =
            startWork(context, ReportWorker::class.java, "report$nid", "content" to content, "nid" to nid, "identify" to identify)
    }
}
