package com.pellavia.comm.entity

/** The likes of a content: how many, and whether the user liked it. */
data class DiggEntity(val count: Int = 0, val isDigg: Boolean = false)
