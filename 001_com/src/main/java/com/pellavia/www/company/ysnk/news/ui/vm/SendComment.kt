/*
 * Sends a comment with the current uid, and keeps the text in the key-value store under the item's
 * id when the send fails.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.mmkv
import unnamed.AppConfig

/** Comments on the item [id] of column [channelId], as a reply to comment [parentId] (0 for none). */
suspend fun NewsViewModel.sendCommentRequest(channelId: Int, id: Int, content: String, parentId: Int): BaseResponse<Any> {
    val params = mutableMapOf(
        Pair("uid", AppConfig.uid.toString()),
        Pair("contentid", id.toString()),
        Pair("channelId", channelId.toString()),
        Pair("content", content),
        Pair("parentId", parentId.toString())
    )
    // Returns the whole BaseResponse rather than its data, so the caller checks the code. Nothing
    // here catches a failure or calls sendCommentFailure.
    return mApi.sendComment(params)
}

/** Keeps a comment that could not be sent as the draft of item [id], so it is not lost. */
fun NewsViewModel.sendCommentFailure(id: Int, content: String) {
    // One draft is kept per item, so a later failure for the same id overwrites it. For example,
    // item 42 uses the key comment_draft_42.
    mmkv.encode("comment_draft_$id", content)
}
