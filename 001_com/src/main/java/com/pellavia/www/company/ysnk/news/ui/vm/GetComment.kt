/*
 * Fetches one ten-item page of comments for the given content id from mApi.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.www.company.ysnk.news.entity.CommentEntity

suspend fun NewsViewModel.getCommentRequest(id: Int, page: Int): List<CommentEntity> {
    val params = mutableMapOf(
        Pair("contentid", id.toString()),
        Pair("page", page.toString()),
        Pair("pageSize", 10.toString())
    )
    // Throws when data or its commentsList is null.
    return mApi.getComment(params).data?.commentsList!!
}
