/*
 * Robolectric tests for the newspaper article screen, opened through its router path with ID 7 and
 * DATA 3. open() navigates and takes the started activity, web() reaches the WebView inside the
 * activity's web proxy, and loadedHtml() reads the last HTML the shadow WebView received through
 * loadDataWithBaseURL. The tests cover the skeleton view that is moved in when the page finishes,
 * the error view and its retry, and the toolbar menu's collect and report actions, which talk to
 * the API server and post to the COLLECTION event bus.
 */
package com.pellavia.www.company.ysnk.media.ui

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.ui.latestSheet
import com.pellavia.comm.ui.started
import com.pellavia.comm.ui.tap
import com.pellavia.comm.ui.toastText
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.freshWorkManager
import com.pellavia.www.company.ysnk.recordNavigations
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.CollectionStatus

@RunWith(RobolectricTestRunner::class)
class PaperDetailsActivityTest {
    private val server = useApiServer()

    @Before
    fun setUp() = freshWorkManager()

    private fun open(): PaperDetailsActivity {
        // ID becomes contentId and DATA becomes paperId, as the first test asserts.
        TheRouter.build("/media/paperDetails").withInt("ID", 7).withInt("DATA", 3).navigation()
        return started()
    }

    private fun PaperDetailsActivity.web() = mWebProxy.mAgentWeb.webCreator.webView

    /**
     * Null until the article HTML has been handed to the WebView, which is what the tests wait on.
     */
    private fun PaperDetailsActivity.loadedHtml() = shadowOf(web()).lastLoadDataWithBaseURL?.data

    @Test
    fun theRouteLoadsTheArticleAndTheSkeletonLeavesWhenThePageFinishes() {
        val paper = open()
        assertEquals(7 to 3, paper.contentId to paper.paperId)
        // Before the page finishes, the skeleton view show is not attached to any parent.
        assertNull(paper.binding.show.parent)
        waitUntil { paper.loadedHtml() != null }
        assertTrue(paper.loadedHtml()!!.contains("第7版要闻"))
        // onPageFinished is called by hand because Robolectric renders no page; this call is what
        // moves show into stateView.
        shadowOf(paper.web()).webViewClient.onPageFinished(paper.web(), "")
        assertEquals(paper.binding.stateView, paper.binding.show.parent)
        assertEquals(MultiStateView.CONTENT, paper.binding.stateView.getViewState())
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndTheMenuWaitsForTheDetails() {
        // The first details request fails, so the screen shows the error view and the toast
        // carries the server message.
        server.answerNext("v5/media/getPaperDetails", 500, "稿件不存在")
        val paper = open()
        waitUntil { paper.binding.stateView.getViewState() == MultiStateView.ERROR }
        assertEquals("稿件不存在", toastText())
        paper.binding.toolbar.toolbarMenu.performClick()
        // No dialog appears, because the menu does nothing until the details have loaded.
        assertNull(ShadowDialog.getLatestDialog())
        paper.binding.stateView.getView(MultiStateView.ERROR)!!.performClick()
        waitUntil { paper.loadedHtml() != null }
        paper.binding.toolbar.toolbarMenu.performClick()
        // Once the retry has loaded the article, the same tap opens the bottom sheet.
        assertTrue(latestSheet().isShowing)
    }

    @Test
    fun collectAsksForLoginThenFlipsAndReportGoesWithIdentify1() {
        val paper = open()
        waitUntil { paper.loadedHtml() != null }
        val navigations = recordNavigations()
        paper.binding.toolbar.toolbarMenu.performClick()
        tap("收藏")
        // With no uid set, collecting only navigates to the login route.
        assertEquals("/mine/login", navigations.single().simpleUrl)

        val sent = mutableListOf<CollectionStatus>()
        LiveEventBus.get("COLLECTION", CollectionStatus::class.java).observeForever { sent += it }
        // With uid set, the next collect taps reach the server.
        AppConfig.uid = 5
        // a failed call says so and changes nothing
        server.answerNext("v5/news/addCollection", 500, "收藏失败")
        paper.binding.toolbar.toolbarMenu.performClick()
        tap("收藏")
        // The failed attempt only toasts; sent stays empty, so the later check sees exactly one
        // event.
        waitUntil { toastText() == "收藏失败" }
        paper.binding.toolbar.toolbarMenu.performClick()
        tap("收藏")
        waitUntil { sent.isNotEmpty() }
        // The event carries the content id as a string and true for collected.
        assertEquals(CollectionStatus("7", true), sent.single())
        // The stored request for nid 7 has type 1 and identify 3, the paperId taken from DATA.
        assertEquals("1" to "3", server.stored("v5/news/addCollection").single { it["nid"] == "7" }.let { it["type"] to it["identify"] })
        // the flag flips once the worker's result is back
        waitUntil {
            // Each check reopens the menu and searches the newest sheet for the collected label,
            // so the loop ends once a freshly opened sheet shows it.
            paper.binding.toolbar.toolbarMenu.performClick()
            arrayListOf<View>().also { latestSheet().window!!.decorView.findViewsWithText(it, "已收藏", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }

        tap("举报")
        tap("内容有误")
        val reports = { server.stored("v5/news/addReport").filter { it["nid"] == "7" } }
        waitUntil { reports().isNotEmpty() }
        // The report sends exactly uid 5, nid 7, identify 1 and the chosen reason as content.
        assertEquals(mapOf("uid" to "5", "nid" to "7", "identify" to "1", "content" to "内容有误"), reports().single())
        waitUntil { toastText() == "举报成功，感谢您的反馈" }
    }
}
