package com.pellavia.comm.utils

/** What is shared: a title, the page's address and, for a poster, its image. */
data class ShareEntity(val title: String? = null, val webLink: String? = null, val shareImg: String? = null)
