package com.pellavia.www.company.ysnk.mine.entity

/** The newest activity offered to the user, shown on the mine page. */
data class NewActivityEntity(val id: Int? = null, val title: String? = null, val url: String? = null)
