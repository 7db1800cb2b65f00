/*
 * Robolectric test for the font size screen. open() navigates by route from the application
 * context, takes the intent Robolectric recorded, builds the activity from it and idles the main
 * looper. rows() reads each row's title and finds the single row whose icon shares the selected
 * drawable's constant state. The test checks that the stored size is marked, that a tap stores the
 * new size and finishes the screen, and that reopening marks the new size.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.pellavia.comm.FontSize
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.mine.R
import com.pellavia.www.company.ysnk.mine.databinding.ItemFontSizeBinding
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig

@RunWith(RobolectricTestRunner::class)
class FontSizeActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open(): FontSizeActivity {
        TheRouter.build("/mine/fontSize").navigation(context)
        // Navigating from the application context only records the intent, so the activity is
        // built by hand from it.
        val intent = shadowOf(context).nextStartedActivity
        return Robolectric.buildActivity(FontSizeActivity::class.java, intent).setup().get().also { idleMain() }
    }

    /** The rows' titles, and the title of the one row that wears the selected mark. */
    private fun rows(screen: FontSizeActivity): Pair<List<CharSequence>, CharSequence> {
        // Drawables are compared by constantState because each getDrawable call returns a new
        // instance that shares it; single() fails if zero rows or several rows are marked.
        val selected = SkinHelper.getDrawable(R.drawable.ic_yuan_1).constantState
        val rows = (0 until screen.binding.b.childCount).map { ItemFontSizeBinding.bind(screen.binding.b.getChildAt(it)) }
        return rows.map { it.d.text } to rows.single { it.b.drawable.constantState == selected }.d.text
    }

    @Test
    fun theChosenSizeIsMarkedStoredAndMarkedAgainOnReopening() {
        AppConfig.fontSize = FontSize.BIG.size
        val screen = open()
        assertEquals("正文字号", screen.binding.toolbar.toolbarTitle.text)
        assertEquals(FontSize.getAll().map { it.title } to "大", rows(screen))

        // Position 0 is the small size, as the next assertion shows.
        screen.binding.b.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(FontSize.SMALL.size, AppConfig.fontSize)
        assertTrue(screen.isFinishing)
        assertEquals("小", rows(open()).second)
    }
}
