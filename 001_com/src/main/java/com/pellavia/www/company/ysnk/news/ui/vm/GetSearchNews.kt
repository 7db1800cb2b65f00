/*
 * Searches news by keyword and type, ten per page. The keyword goes unchanged into the query map,
 * and a response without data throws.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.NewsEntity

suspend fun NewsViewModel.getSearchNewsRequest(page: Int, keyword: String, type: Int): List<NewsEntity> {
    val params = mutableMapOf(
        Pair("keyword", keyword),
        Pair("type", type.toString()),
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString())
    )
    return mApi.getSearchNews(params).data!!
}
