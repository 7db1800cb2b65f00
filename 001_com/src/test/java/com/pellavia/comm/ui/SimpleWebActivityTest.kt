/*
 * Tests SimpleWebActivity opened through its route: how URL parameters and the TITLE extra set the
 * title, toolbar and brightness, and what the share sheet's copy, report and share items do. The
 * top-level helpers are shared with other tests: started turns the route's queued start into a
 * live activity, and tap clicks a sheet item by its text and then idles the main looper.
 */
package com.pellavia.comm.ui

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The activity TheRouter was last asked to start, created (Robolectric starts none by itself). */
@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> started(): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Runs the main looper until a start is queued.
    waitUntil { app.peekNextStartedActivity() != null }
    val intent = app.nextStartedActivity
    // The activity is built from the queued intent, so its extras arrive, and setup takes it up to
    // resumed.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** The text of the toast shown last (the app's toasts carry their own view). */
internal fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * Fails with a cast error if the dialog shown last is not a MaterialDialog.
 */
internal fun latestSheet() = ShadowDialog.getLatestDialog() as MaterialDialog

/** Taps the item [text] of the sheet or list shown last. */
internal fun tap(text: String) {
    val found = ArrayList<View>()
    latestSheet().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // The search also matches texts that merely contain the words, so the first view whose text
    // equals them exactly is taken.
    var view = found.first { (it as TextView).text == text }
    // Labels are not clickable themselves; the nearest clickable ancestor, such as a list row,
    // takes the click.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    idleMain()
}

@RunWith(RobolectricTestRunner::class)
class SimpleWebActivityTest {
    private fun open(url: String, title: String? = null): SimpleWebActivity {
        // TITLE is put only when given, so the page's own title can show otherwise.
        TheRouter.build("/comm/simpleWeb").withString("URL", url).apply { title?.let { withString("TITLE", it) } }.navigation()
        return started()
    }

    @Test
    fun theRouteLoadsThePageWithItsTitleFullScreenAndBrightness() {
        val url = "http://localhost/a?fullScreen=true&Brightness=1"
        val page = open(url)
        val web = page.mWebProxy.mAgentWeb.webCreator.webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient.onReceivedTitle(web, "页面标题")
        assertEquals("页面标题", page.binding.toolbar.toolbarTitle.text)
        // fullScreen=true hides the toolbar, and Brightness=1 sets full window brightness.
        assertEquals(View.GONE, page.binding.toolbar.toolbarContainer.visibility)
        assertEquals(1f, page.window.attributes.screenBrightness)

        val titled = open("http://localhost/b", "专题")
        val titledWeb = titled.mWebProxy.mAgentWeb.webCreator.webView
        shadowOf(titledWeb).webChromeClient.onReceivedTitle(titledWeb, "页面标题")
        // A TITLE extra wins over the title the page reports.
        assertEquals("专题", titled.binding.toolbar.toolbarTitle.text)
        assertEquals(View.VISIBLE, titled.binding.toolbar.toolbarContainer.visibility)
        // Without the parameter the brightness stays negative, the window's value for no override.
        assertTrue(titled.window.attributes.screenBrightness < 0)
    }

    @Test
    fun theShareSheetCopiesReportsAndShares() {
        val server = useApiServer()
        val page = open("http://localhost/c")
        page.binding.toolbar.toolbarMenu.performClick()
        tap("复制链接")
        val clipboard = page.getSystemService(ClipboardManager::class.java)
        assertEquals("http://localhost/c", clipboard.primaryClip!!.getItemAt(0).text)
        // Copy link puts the page address on the clipboard and confirms with a toast.
        assertEquals("链接已复制", toastText())

        // "other" asks for the text; empty text is dropped, any other is reported
        page.binding.toolbar.toolbarMenu.performClick()
        tap("举报")
        tap("其他")
        // Confirming with empty text must send nothing; the second pass types a reason.
        latestSheet().getActionButton(WhichButton.POSITIVE).performClick()
        page.binding.toolbar.toolbarMenu.performClick()
        tap("举报")
        tap("其他")
        (latestSheet().getCustomView() as EditText).setText("标题党")
        latestSheet().getActionButton(WhichButton.POSITIVE).performClick()
        val reports = { server.stored("v5/news/addReport").filter { it["nid"] == "http://localhost/c" } }
        waitUntil { reports().isNotEmpty() }
        // Only the typed reason is stored for this page, so the empty one was dropped.
        assertEquals(listOf("标题党"), reports().map { it["content"] })

        // no platform app here: the share ends in an error toast
        page.binding.toolbar.toolbarMenu.performClick()
        tap("微信好友")
        // 300 ms of looper time lets the failed share post its toast.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals("未安装 WECHAT 客户端", toastText())
    }
}
