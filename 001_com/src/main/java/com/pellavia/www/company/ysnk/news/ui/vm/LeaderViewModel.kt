/*
 * Holds one StateLiveData for a leader's page and passes each request, with that live data, to
 * launchUI of BaseNewsViewModel. Observers of getOfficePersonInfoLiveData receive the outcome.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.ysnk.news.base.BaseNewsViewModel
import com.pellavia.www.company.ysnk.news.entity.LeaderDetailsEntity

class LeaderViewModel : BaseNewsViewModel() {
    val getOfficePersonInfoLiveData = StateLiveData<LeaderDetailsEntity>()

    /** The leader [id]'s details with page [page] of the news about them. */
    fun getOfficePersonInfo(page: Int, id: Int) {
        // Every page goes to the same live data, so observers must tell the first page from later
        // ones themselves. pageSize is fixed at 10.
        launchUI(request = {
            val map = mutableMapOf(Pair("id", id.toString()), Pair("page", page.toString()), Pair("pageSize", "10"))
            mApi.getOfficePersonInfo(map).data!!
        }, liveData = getOfficePersonInfoLiveData)
    }
}
