package com.pellavia.comm.entity

/** A page of the tab [modelId] is scrolled away from its top ([isTop]) or back. */
data class NewsTopEntity(val modelId: String? = null, val isTop: Boolean = false)
