package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Stand-in for MagicIndicator's tab strip (the library is not served): it holds one navigator and
 * hands it the pager's selected page.
 */
class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var navigator: CommonNavigator? = null

    fun setNavigator(navigator: CommonNavigator) {
        this.navigator = navigator
        removeAllViews()
        addView(navigator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only the selection is passed on. MagicIndicator also forwards onPageScrolled and
     * onPageScrollStateChanged, which this one lacks, so here the tabs do not follow a drag.
     */
    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }
}
