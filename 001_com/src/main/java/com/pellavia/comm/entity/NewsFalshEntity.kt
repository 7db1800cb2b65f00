package com.pellavia.comm.entity

/** A flash (ad) page of a news banner row: its picture opens [linkUrl]. */
data class NewsFalshEntity(val pic: String? = null, val title: String? = null, val linkUrl: String? = null)
