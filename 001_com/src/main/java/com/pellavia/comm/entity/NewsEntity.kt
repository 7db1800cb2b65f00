package com.pellavia.comm.entity

/**
 * A news item of a list or feed. [showType] picks its row; [type] says what it opens: 1 article,
 * 2 photo atlas, 3 video, 4 special, 5 web link ([linkUrl]), 6 live.
 */
data class NewsEntity(
    val contentid: Int? = null,
    val channelId: Int? = null,
    val type: Int? = null,
    val showType: Int? = null,
    val title: String? = null,
    val linkUrl: String? = null,
    val verifyTime: String? = null,
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<NewsEntity>()
    }
}
