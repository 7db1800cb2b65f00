/*
 * Requests one newspaper article's details and publishes them through paperDetailsLiveData, using
 * the base class's launchUI and API client.
 */
package com.pellavia.www.company.ysnk.media.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.ysnk.media.base.BaseMediaViewModel
import com.pellavia.www.company.ysnk.media.entity.PaperDetailsEntity

/** A newspaper article's details. */
class PaperViewModel : BaseMediaViewModel() {
    val paperDetailsLiveData = StateLiveData<PaperDetailsEntity>()

    /**
     * Both ids are sent as strings; for example, contentId 12 and paperId 3 give the query map
     * {contentid=12, paperId=3}.
     */
    fun getPaperDetails(contentId: Int, paperId: Int) = launchUI(
        request = { mApi.getPaperDetails(mapOf("contentid" to "$contentId", "paperId" to "$paperId")).data },
        liveData = paperDetailsLiveData
    )
}
