package com.pellavia.comm.entity

/**
 * An entry of the media tab. [type] says what it opens: 1 newspapers, 2 radio and TV, 5 new media,
 * 7 a web page ([url]); any other opens the news list of [channelId].
 */
data class MediaEntity(
    val type: Int? = null,
    val channelId: Int? = null,
    val pic: String? = null,
    val name: String? = null,
    val url: String? = null,
)
