/*
 * Robolectric tests of the shared building blocks: the login-prompt click throttle, paged list
 * filling, ApiState dispatch, MultiStateView switching, persisted AppConfig values, the settings
 * file and a fragment's loading dialog. Each test builds its own views on the test application,
 * and the click test reads routes back through recordNavigations, so that call must come before
 * the clicks.
 */
package com.pellavia.comm

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.base.ApiState
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.databinding.LayoutToolbarBinding
import com.pellavia.comm.utils.MenuType
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.comm.view.LoginPromptClickListener
import com.pellavia.www.company.ysnk.recordNavigations
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData
import unnamed.showLoading

@RunWith(RobolectricTestRunner::class)
class CommonTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A bare adapter with LoadMoreModule, so setPageData and finishMore can drive its data and
     * load-more status; rows are never bound.
     */
    class Rows : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    /**
     * A do-nothing BaseFragment, used only as a host for showLoading and dismissLoading.
     */
    class Page : BaseFragment<LayoutToolbarBinding>() {
        override fun initView() {}
        override fun initData() {}
    }

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        val navigations = recordNavigations()
        val view = View(context)
        view.setOnClickListener(LoginPromptClickListener(view, 800))
        view.performClick()
        // The second click falls within 800 ms of the first, so only one login route is recorded.
        view.performClick()
        assertEquals(listOf("/mine/login"), navigations.map { it.simpleUrl })
        // Moving the last click back 801 ms, just past the interval, lets the next click through
        // without waiting.
        view.lastClickTime -= 801
        view.performClick()
        assertEquals(2, navigations.size)
        // a checkable view is never held back
        val box = CheckBox(context)
        box.setOnClickListener(LoginPromptClickListener(box, 800))
        box.performClick()
        box.performClick()
        // Both box clicks pass: the 2 earlier routes plus 2 gives 4.
        assertEquals(4, navigations.size)
    }

    @Test
    fun pagesReplaceThenAppendAndAnEmptyPageEndsLoading() {
        // The listener gives the load-more module the setup a paged list has.
        val rows = Rows().apply { loadMoreModule.setOnLoadMoreListener {} }
        var shown = 0
        rows.setPageData(1, listOf("a", "b")) { shown++ }
        rows.setPageData(2, listOf("c")) { shown++ }
        assertEquals(listOf("a", "b", "c"), rows.data)
        rows.setPageData(3, emptyList()) { shown++ }
        // Page 1 replaced the rows and page 2 appended; the empty page 3 left the data alone and
        // skipped the callback, so it ran twice.
        assertEquals(2, shown)
        // Any page 1 starts over: the list is just d.
        rows.setPageData(1, listOf("d")) { shown++ }
        assertEquals(listOf("d"), rows.data)
        // finishMore with rows marks loading complete; with none, it marks the end of the list.
        rows.finishMore(listOf("d"))
        assertEquals(LoadMoreStatus.Complete, rows.loadMoreModule.loadMoreStatus)
        rows.finishMore(emptyList<String>())
        assertEquals(LoadMoreStatus.End, rows.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun apiStateCallsTheCallbackOfEachState() {
        val calls = mutableListOf<String>()
        val states = listOf(ApiState.Loading, ApiState.Success(3), ApiState.Empty, ApiState.Error("down", 500), ApiState.Complete)
        for (state in states) {
            apiState(state, onLoading = { calls += "loading" }, onSuccess = { calls += "success $it" },
                onEmpty = { calls += "empty" }, onError = { msg, code -> calls += "error $msg $code" },
                onComplete = { calls += "complete" })
        }
        // Each state reaches exactly its own callback, Success with its data and Error with its
        // message and code.
        assertEquals(listOf("loading", "success 3", "empty", "error down 500", "complete"), calls)
    }

    @Test
    fun multiStateViewShowsOneStateAtATime() {
        val content = TextView(context)
        // The child added becomes the content view and shows at first, while the error view
        // already exists but is hidden.
        val view = MultiStateView(context).apply { addView(content) }
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, view.getView(MultiStateView.ERROR)!!.visibility)
        view.setViewState(MultiStateView.ERROR)
        assertEquals(View.VISIBLE, view.getView(MultiStateView.ERROR)!!.visibility)
        assertEquals(View.GONE, content.visibility)
        // Switching hides the previous state's view and shows only the new one.
        view.setViewState(MultiStateView.EMPTY)
        assertEquals(View.GONE, view.getView(MultiStateView.ERROR)!!.visibility)
        assertEquals(View.VISIBLE, view.getView(MultiStateView.EMPTY)!!.visibility)
        view.setViewState(MultiStateView.CONTENT)
        assertEquals(content, view.getView(MultiStateView.CONTENT))
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun appConfigSurvivesARestart() {
        AppConfig.uid = 42
        AppConfig.authCode = "A1"
        AppConfig.fontSize = FontSize.BIG.size
        AppConfig.setReadNews(7)
        AppConfig.goldCount = 5
        // The values are written first and MMKV is initialised only afterwards, then each is read
        // back.
        MMKV.initialize(context)
        // isLogin follows uid: 42 counts as logged in, and the 0 set below as not.
        assertTrue(AppConfig.isLogin())
        assertEquals("A1", AppConfig.authCode)
        // The font size is stored as its size and mapped back to the enum constant.
        assertEquals(FontSize.BIG, FontSize.valueOf(AppConfig.fontSize))
        assertTrue(AppConfig.isReadNews(7))
        assertFalse(AppConfig.isReadNews(8))
        AppConfig.uid = 0
        assertFalse(AppConfig.isLogin())
    }

    @Test
    fun appSettingsReadsItsFile() {
        val settings = AppSettings.instance
        assertTrue(settings.apiBaseUrl.startsWith("http"))
        // The settings file lists five menus, with their types in this order.
        assertEquals(
            listOf(MenuType.MEDIA, MenuType.NEWS_TAB, MenuType.VIDEO, MenuType.LINK, MenuType.MINE).map { it.value },
            settings.menus.map { it.type }
        )
        assertEquals(true, settings.config.is_no_login_tips)
    }

    @Test
    fun aPageShowsAndDismissesItsLoadingDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Page()
        // commitNow attaches the fragment at once, so showLoading has a host.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.showLoading(R.string.loading)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's loading_tv shows the message given.
        assertEquals(context.getString(R.string.loading), dialog.findViewById<TextView>(R.id.loading_tv).text)
        page.dismissLoading()
        assertFalse(dialog.isShowing)
    }
}
