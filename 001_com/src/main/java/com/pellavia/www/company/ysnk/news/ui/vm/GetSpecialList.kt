/*
 * Loads a channel's specials, ten per page, as NewsEntity rows. A response without data throws
 * instead of returning an empty list.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.NewsEntity

suspend fun NewsViewModel.getSpecialListRequest(page: Int, channelId: Int): List<NewsEntity> {
    val params = mutableMapOf(Pair("channelId", channelId.toString()), Pair("page", page.toString()), Pair("pageSize", 10.toString()))
    return mApi.getSpecialList(params).data!!
}
