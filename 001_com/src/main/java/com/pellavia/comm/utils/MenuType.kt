/*
 * Each kind carries its integer type value, 1 to 6 in declaration order.
 */
package com.pellavia.comm.utils

/** The kinds of main-screen tab, by the type value that the settings file gives each tab. */
enum class MenuType(val value: Int) {
    NEWS_TAB(1), VIDEO(2), MEDIA(3), MINE(4), LINK(5), NEWS_LIST(6)
}
