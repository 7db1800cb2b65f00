/*
 * Carries a news item between screens as a JSON parcel; nested topics and flash pages travel
 * inside the same string. Every field is nullable, so a row must allow any of them to be absent.
 */
package com.pellavia.comm.entity

/**
 * A news item of a list or feed. [showType] picks its row; [type] says what it opens: 1 article,
 * 2 photo atlas, 3 video, 4 special, 5 web link ([linkUrl]), 6 live. A row reads the fields of its kind:
 * tags before the title, tag chips ([tips]), pictures, media entries, topics, flash (ad) pages.
 */
data class NewsEntity(
    val contentid: Int? = null,
    val channelId: Int? = null,
    val type: Int? = null,
    val showType: Int? = null,
    val title: String? = null,
    val linkUrl: String? = null,
    val verifyTime: String? = null,
    val source: String? = null,
    val tagTitle: List<String>? = null,
    val tips: List<String>? = null,
    val titlePics: List<String>? = null,
    val picNum: Int? = null,
    val videoUrl: String? = null,
    val allmedia: List<NewsMediaEntity>? = null,
    val topicList: List<NewsEntity>? = null,
    val falshList: List<NewsFalshEntity>? = null,
) : JsonParcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcel code reads.
         */
        @JvmField
        val CREATOR = jsonCreator<NewsEntity>()
    }
}
