package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** Stand-in for MagicIndicator's navigator adapter: the tabs' count and title views. */
abstract class CommonNavigatorAdapter {
    internal var navigator: CommonNavigator? = null

    abstract fun getCount(): Int

    /**
     * There is no getIndicator here; the library's adapter also supplies the indicator drawn under
     * the titles.
     */
    abstract fun getTitleView(context: Context, index: Int): View

    fun notifyDataSetChanged() {
        navigator?.refresh()
    }
}
