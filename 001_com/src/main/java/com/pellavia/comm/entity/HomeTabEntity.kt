package com.pellavia.comm.entity

/** A tab of the main screen: its [type] (a [com.pellavia.comm.utils.MenuType] value) picks the page. */
data class HomeTabEntity(
    val id: String? = null,
    val name: String? = null,
    val type: Int = 0,
    val columnId: Int = 0,
    val url_name: String? = null,
    val showHeader: Boolean = false
)
