/*
 * Robolectric tests for the news list adapter and the column pager. One activity holds a
 * RecyclerView with a linear layout. show() sets an adapter, gives it the items and lays the list
 * out 1080 wide and 1920 tall. row() creates and binds a single holder apart from the list and
 * measures it at free height. texts() gathers every TextView's text under a view, so a row can be
 * matched against the titles that entity() spreads over the title, media, topic and flash fields.
 * The tests cover the view type per showType, tap handling and read marking, the grouped modes,
 * media paging, video release on pause, and the fragment chosen for each column type.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsFalshEntity
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.ui.view.RecordListFragment
import com.pellavia.www.company.ysnk.recordNavigations
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import unnamed.AppConfig
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class NewsListAdapterTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    /**
     * The list is the activity's content view, so laying it out creates holders for the visible
     * rows and findViewHolderForAdapterPosition can find them.
     */
    private val list = RecyclerView(controller.get()).apply {
        layoutManager = LinearLayoutManager(context)
        controller.get().setContentView(this)
    }

    private fun show(adapter: NewsListAdapter, vararg items: NewsEntity) = adapter.apply {
        list.adapter = this
        setList(items.toList())
        // Measuring and laying out by hand creates the visible holders without waiting for a
        // frame.
        lay(list, 1920)
    }

    private fun lay(view: View, height: Int) {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else MeasureSpec.UNSPECIFIED)
        // Layout uses the measured height, so a free-height row gets exactly the height it asked
        // for.
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** Row [position] made and bound on its own, and laid out. */
    private fun row(adapter: NewsListAdapter, position: Int): BaseViewHolder =
        adapter.createViewHolder(list, adapter.getItemViewType(position)).also {
            adapter.bindViewHolder(it, position)
            lay(it.itemView, 0)
            lay(it.itemView, 0)
        }

    /**
     * Recurses depth first through view groups; leaves that are not TextViews add nothing.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * contentid and showType both equal type, and every text field embeds it, so whichever field a
     * row shows, the regex finds row, media, topic or flash followed by that number.
     */
    private fun entity(type: Int) = NewsEntity(
        contentid = type, showType = type, title = "row $type", titlePics = listOf("http://pics/$type.png"),
        allmedia = listOf(NewsMediaEntity(title = "media $type")), topicList = listOf(NewsEntity(title = "topic $type")),
        falshList = listOf(NewsFalshEntity(title = "flash $type"))
    )

    @Test
    fun eachShowTypeHasARowThatShowsItsEntity() {
        // Types 0 through 38 plus 40, forty entries in all; 39 is not among them.
        val types = (0..38) + 40
        val adapter = show(NewsListAdapter(controller.get().lifecycle), *types.map(::entity).toTypedArray())
        types.forEachIndexed { i, type ->
            assertEquals(type, adapter.getItemViewType(i))
            val texts = row(adapter, i).itemView.texts()
            // The message names the type and its texts, so a failing row can be identified.
            assertTrue("$type: $texts", texts.any { Regex("(row|media|topic|flash) $type").containsMatchIn(it) })
        }
        val items = listOf(NewsEntity(showType = 99), NewsEntity(showType = 1), NewsEntity())
        adapter.setList(items)
        // The unknown type 99 and a default entity both fall back to view type 0.
        assertEquals(listOf(0, 1, 0), items.indices.map(adapter::getItemViewType))
        val forced = NewsListAdapter(controller.get().lifecycle, onlyShowType = 18).apply { setList(items) }
        // onlyShowType forces every row to that type, whatever the entity's showType.
        assertEquals(listOf(18, 18, 18), items.indices.map(forced::getItemViewType))
    }

    @Test
    fun aTapOpensTheItemMarksItReadAndGraysItsTitle() {
        // Read mode must be on for a tapped item's title to turn gray.
        AppSettings.instance.config.is_read_mode = true
        val navigations = recordNavigations()
        show(NewsListAdapter(controller.get().lifecycle), NewsEntity(contentid = 7, showType = 5, title = "read me"))
        val gray = SkinHelper.getColor(R.color.text_gray_color)
        fun title() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title_tv)
        // Before the tap, the title is not gray.
        assertNotEquals(gray, title().currentTextColor)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("/news/newsDetails", navigations.single().simpleUrl)
        assertEquals(7, navigations.single().extras.getInt("ID"))
        // The tap records content id 7 as read in AppConfig.
        assertTrue(AppConfig.isReadNews(7))
        lay(list, 1920)
        // After the tap and another layout pass, the title uses the gray text color.
        assertEquals(gray, title().currentTextColor)
    }

    @Test
    fun groupModesShowTheTimeOrCancelTheCollection() {
        val item = NewsEntity(showType = 5, title = "kept", verifyTime = "10:30")
        // HOUR_24 mode shows the verifyTime in the row alongside the title.
        val hours = show(NewsListAdapter(controller.get().lifecycle, listType = ListType.HOUR_24), item)
        val grouped = row(hours, 0).itemView
        assertEquals("10:30", grouped.findViewById<TextView>(R.id.hours_time_tv).text.toString())
        assertTrue(grouped.texts().contains("kept"))

        var cancelled: Pair<Int, NewsEntity>? = null
        // In COLLECT mode the adapter takes a callback that receives the position and the entity
        // of a deleted row.
        show(NewsListAdapter(controller.get().lifecycle, listType = ListType.COLLECT) { position, entity ->
            cancelled = position to entity
        }, NewsEntity(showType = 5), item)
        // The delete view of the row at position 1 is tapped, so the callback receives 1 and item.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.delete_ll).performClick()
        assertEquals(1 to item, cancelled)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theCategoryRowSplitsItsMediaIntoPagesOfEight() {
        val adapter = show(NewsListAdapter(controller.get().lifecycle),
            NewsEntity(showType = 32, allmedia = List(17) { NewsMediaEntity(title = "m$it") }))
        // Type 32 shows a banner whose pages are lists of media.
        val banner = row(adapter, 0).getView<BannerViewPager<List<NewsMediaEntity>>>(R.id.banner_view_pager)
        // The banner's first child is a ViewPager2, and its adapter is cast so it can be driven by
        // hand.
        val pages = (banner.getChildAt(0) as ViewPager2).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Seventeen media split into pages of at most eight give 8, 8 and 1; each page is itself a
        // RecyclerView holding its media.
        assertEquals(listOf(8, 8, 1), (0 until pages.itemCount).map { i ->
            val page = pages.createViewHolder(list, pages.getItemViewType(i)).also { pages.bindViewHolder(it, i) }
            (page.itemView as RecyclerView).adapter!!.itemCount
        })
    }

    @Test
    fun pausingTheHostReleasesAPlayingVideo() {
        show(NewsListAdapter(controller.get().lifecycle), NewsEntity(showType = 8, title = "v", videoUrl = "http://videos/v.mp4"))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val video = shadowOf(row.findViewById<VideoView>(R.id.video_view))
        // Tapping play starts the video and hides the play button.
        row.findViewById<View>(R.id.play_iv).performClick()
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.play_iv).visibility)
        // Pausing the activity reaches the adapter through the lifecycle passed to it, which stops
        // the video and shows the play button again.
        controller.pause()
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.play_iv).visibility)
    }

    @Test
    fun theColumnPagerGivesEachColumnTypeItsRoutedPageOrAPlainOne() {
        val host = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(host, null).commitNow()
        // /news/web is registered to RecordListFragment so the test can see which class the pager
        // routes to.
        addRouteItem(RouteItem("/news/web", RecordListFragment::class.java.name, "", ""))
        val pager = NewsFragmentStateAdapter("m", host)
        // Type 7 gets the routed page, with the column url passed under URL.
        val web = pager.createFragment(0, ColumnEntity(type = 7, url = "http://pages/a"))
        assertEquals(RecordListFragment::class.java to "http://pages/a", web.javaClass to web.requireArguments().getString("URL"))
        // Each of these other types gets a plain Fragment.
        for (type in listOf(13, 10, 8, 1)) assertEquals(Fragment::class.java, pager.createFragment(0, ColumnEntity(type = type)).javaClass)
    }
}
