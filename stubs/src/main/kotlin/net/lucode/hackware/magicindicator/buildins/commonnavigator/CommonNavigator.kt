package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * Stand-in for MagicIndicator's common navigator: a row of the adapter's title views, sharing the
 * width equally in adjust mode; the selected page's title is marked selected.
 */
class CommonNavigator(context: Context) : LinearLayout(context) {
    var isAdjustMode = false

    private var selected = 0

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            value?.navigator = this
            refresh()
        }

    /** Builds the title views anew from the adapter. */
    fun refresh() {
        removeAllViews()
        val adapter = adapter ?: return
        for (index in 0 until adapter.getCount()) {
            // Outside adjust mode the titles sit in a plain row that does not scroll; the library
            // puts them in a horizontal scroll view.
            val params = if (isAdjustMode) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            addView(adapter.getTitleView(context, index), params)
        }
        onPageSelected(selected)
    }

    fun onPageSelected(position: Int) {
        selected = position
        for (index in 0 until childCount) getChildAt(index).isSelected = index == position
    }
}
