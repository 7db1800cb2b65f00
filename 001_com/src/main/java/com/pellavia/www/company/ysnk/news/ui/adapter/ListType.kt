package com.pellavia.www.company.ysnk.news.ui.adapter

/** How a news list shows its rows: plain, grouped under their time (24 hours), or as collections with a delete button. */
enum class ListType { NORMAL, HOUR_24, COLLECT }
