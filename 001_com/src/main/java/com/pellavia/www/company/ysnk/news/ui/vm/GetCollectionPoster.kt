/*
 * Fetches one ten-item page of collected posters, always sending type 4, and throws if the
 * response data is null.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.www.company.ysnk.news.entity.PosterEntity

suspend fun NewsViewModel.getCollectionPosterRequest(page: Int): List<PosterEntity> {
    val params = mutableMapOf(
        Pair("type", "4"),
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString())
    )
    return mApi.getCollectionPoster(params).data!!
}
