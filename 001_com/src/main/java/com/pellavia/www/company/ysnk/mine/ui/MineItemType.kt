package com.pellavia.www.company.ysnk.mine.ui

/** How a mine entry shows: a plain row, or a row with a switch. */
enum class MineItemType { NORMAL, SWITCH }
