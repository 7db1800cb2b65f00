/*
 * Fetches one page of collected news of the given type from mApi, ten items per page, and throws
 * if the response data is null.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.NewsEntity

suspend fun NewsViewModel.getCollectionNewsRequest(type: Int, page: Int): List<NewsEntity> {
    val params = mutableMapOf(
        Pair("type", type.toString()),
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString())
    )
    return mApi.getCollectionNews(params).data!!
}
