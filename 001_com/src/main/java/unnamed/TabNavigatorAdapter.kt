/*
 * Feeds a CommonNavigator one TextView per settings menu and rebuilds them all whenever the top
 * marks or the bar colour change. The caller reports scroll state through setTop and learns of
 * taps through onTabClick, which gets the tab's menu and index.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pellavia.comm.entity.HomeTabEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * The main screen's tabs, one per menu of the settings. A tab whose page is scrolled down shows
 * "top" (a tap on it again takes the page back up); a tap calls [onTabClick].
 */
class TabNavigatorAdapter(private val onTabClick: (tab: HomeTabEntity, position: Int) -> Unit) :
    CommonNavigatorAdapter() {
    private val menus = AppSettings.instance.menus
    /**
     * Indexes of tabs now labelled top; a set, so marking a tab twice or clearing an unmarked tab
     * changes nothing.
     */
    private val tops = HashSet<Int>()

    /** The tab bar's colour, as a page asks for it; null for the skin's own. */
    var backgroundColor: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getMenus(): List<HomeTabEntity> = menus

    fun setTop(index: Int, isTop: Boolean) {
        if (isTop) tops.add(index) else tops.remove(index)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = menus.size

    override fun getTitleView(context: Context, index: Int): View = TextView(context).apply {
        text = if (index in tops) context.getString(R.string.tab_top) else menus[index].name
        gravity = Gravity.CENTER
        // The selected state comes first because the empty state array matches every view, so the
        // primary colour shows only on the selected tab.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(SkinHelper.getColor(R.color.colorPrimary), SkinHelper.getColor(R.color.text_gray_color))
            )
        )
        // Null falls back to the skin's toolbar colour, read when each view is built.
        setBackgroundColor(backgroundColor ?: SkinHelper.getColor(R.color.toolbar_bg))
        setOnClickListener { onTabClick(menus[index], index) }
    }
}
