/*
 * Searches posters by keyword, ten per page, with the same query shape as the news search but
 * without a type.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.www.company.ysnk.news.entity.PosterEntity

suspend fun NewsViewModel.getSearchPosterRequest(page: Int, keyword: String): List<PosterEntity> {
    val params = mutableMapOf(Pair("keyword", keyword), Pair("page", page.toString()), Pair("pageSize", 10.toString()))
    return mApi.getSearchPoster(params).data!!
}
