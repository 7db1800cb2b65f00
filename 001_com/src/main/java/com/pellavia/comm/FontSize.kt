/*
 * Lists the article text sizes and maps a stored sp value back to its choice: valueOf(15) finds no
 * match and gives NORMAL.
 */
package com.pellavia.comm

/** The sizes of article text the user can choose, with their size in sp. */
enum class FontSize(val size: Int, val title: String) {
    SMALL(14, "小"), NORMAL(16, "标准"), BIG(18, "大"), BIGGEST(20, "特大");

    companion object {
        fun getAll(): List<FontSize> = values().toList()

        /** The choice of [size]; an unknown size reads as [NORMAL]. */
        fun valueOf(size: Int): FontSize = values().firstOrNull { it.size == size } ?: NORMAL
    }
}
