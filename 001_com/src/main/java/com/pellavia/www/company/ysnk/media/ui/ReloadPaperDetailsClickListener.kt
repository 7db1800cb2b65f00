/*
 * Reloads a paper's details when tapped, at most once per interval. Each accepted click stamps the
 * view and asks the activity's model to fetch again, using the contentId and paperId the activity
 * holds at that moment.
 */
package com.pellavia.www.company.ysnk.media.ui

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.lastClickTime

internal class ReloadPaperDetailsClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: PaperDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // Checkable views skip the interval check. The last click time is stored on the view, so
        // each view is throttled separately.
        if (current - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = current
            activity.mModel.getPaperDetails(activity.contentId, activity.paperId)
        }
    }

}
