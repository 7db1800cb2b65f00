/*
 * Loads one item's details by content id, with isVideo sent as 1 or 0. A response without data
 * throws instead of returning null.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.www.company.ysnk.news.entity.NewsDetailsEntity

suspend fun NewsViewModel.getNewsDetailsRequest(isVideo: Boolean, id: Int): NewsDetailsEntity {
    val params = mutableMapOf(Pair("contentid", id.toString()), Pair("isVideo", if (isVideo) "1" else "0"))
    return mApi.getNewsDetails(params).data!!
}
