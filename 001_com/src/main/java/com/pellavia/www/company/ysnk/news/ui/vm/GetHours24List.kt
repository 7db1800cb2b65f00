/*
 * Fetches one ten-item page of the 24-hour news list from mApi and throws if the data is null.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.NewsEntity

suspend fun NewsViewModel.getHours24ListRequest(page: Int): List<NewsEntity> {
    val params = mutableMapOf(
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString())
    )
    return mApi.getHours24List(params).data!!
}
