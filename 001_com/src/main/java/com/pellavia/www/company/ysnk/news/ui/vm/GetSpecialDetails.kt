/*
 * Loads a special and one page of its news by id, ten per page. The subId key is sent only when
 * subId is not null, and a response without data throws.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.www.company.ysnk.news.entity.SpecialEntity

/** A special with page [page] of its news, of its sub column [subId] when given. */
suspend fun NewsViewModel.getSpecialDetailsRequest(page: Int, id: Int, subId: Int?): SpecialEntity {
    val params = mutableMapOf(Pair("id", id.toString()), Pair("page", page.toString()), Pair("pageSize", 10.toString()))
    subId?.let { params["subId"] = it.toString() }
    return mApi.getSpecialDetails(params).data!!
}
