package com.pellavia.comm.entity

/** A media entry of a news row (a paper, a TV channel, an account): see [MediaEntity] for [type]. */
data class NewsMediaEntity(
    var type: Int? = null,
    var channelId: Int? = null,
    val icon: String? = null,
    val title: String? = null,
    val url: String? = null,
)
