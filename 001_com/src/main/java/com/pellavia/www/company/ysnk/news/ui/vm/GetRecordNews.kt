/*
 * Loads ten history rows per page for the current user. The uid comes from AppConfig, which gives
 * 0 when nobody is logged in, and a response without data throws.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.NewsEntity
import unnamed.AppConfig

/** A page of the user's reading history of [type] (1 news, 2 videos, 3 topics). */
suspend fun NewsViewModel.getRecordNewsRequest(page: Int, type: Int): List<NewsEntity> {
    val params = mutableMapOf(
        Pair("uid", AppConfig.uid.toString()),
        Pair("type", type.toString()),
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString())
    )
    return mApi.getRecordNews(params).data!!
}
