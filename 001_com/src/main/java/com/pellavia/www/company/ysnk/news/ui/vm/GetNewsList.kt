/*
 * Builds the query for a page of ten news items of a channel and keeps the view model's maxId in
 * step with the first page.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.NewsEntity

/**
 * A page of a column's news. Later pages carry the largest id of the first page (maxId), so news
 * published meanwhile does not shift the pages.
 */
suspend fun NewsViewModel.getNewsListRequest(page: Int, type: Int, channelId: Int, modelId: String, subId: Int?): List<NewsEntity> {
    val params = mutableMapOf(
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString()),
        Pair("type", type.toString()),
        Pair("channelId", channelId.toString()),
        Pair("modelid", modelId)
    )
    subId?.let { params["subId"] = it.toString() }
    // This is the maxId kept by the last page-1 call, so page 1 itself also sends the earlier
    // value when there is one.
    maxId?.let { params["maxId"] = it.toString() }
    val list = mApi.getNewsList(params).data!!
    // Only page 1 resets maxId, and a null contentid counts as 0. For example, ids 12, null and 30
    // give 30. An empty first page gives null, so later pages then send no maxId.
    if (page == 1) maxId = list.maxOfOrNull { it.contentid ?: 0 }
    return list
}
