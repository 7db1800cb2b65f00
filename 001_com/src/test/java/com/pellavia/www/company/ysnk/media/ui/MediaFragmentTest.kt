/*
 * Robolectric tests that create the media index fragment through its router path, attach it to a
 * bare activity and check its menu grid against the server from useApiServer. show() attaches the
 * fragment synchronously so its binding is ready at once, and names() reads the item names from
 * the grid's adapter. Each test follows the view-state container c from loading to content or to
 * error. Navigations are recorded only after loading, so the recorded list holds just the four
 * taps.
 */
package com.pellavia.www.company.ysnk.media.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.comm.ui.toastText
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.recordNavigations
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaFragmentTest {
    private val server = useApiServer()

    private fun show(): MediaFragment {
        // The !! fails the test here if the path yields no fragment, rather than at a later
        // binding access.
        val page = TheRouter.build("/media/mediaIndex").createFragment<MediaFragment>()!!
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment before show() returns, so its binding can be read
        // immediately; a plain commit would leave it unattached until the main looper ran.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun MediaFragment.names() = (binding.d.adapter as MediaAdapter).data.map { it.name }

    @Test
    fun theMenuLoadsIntoATwoColumnGridAndATapOpensTheItem() {
        val page = show()
        // Right after attaching, the first request has not answered yet, so the state is still
        // LOADING.
        assertEquals(MultiStateView.LOADING, page.binding.c.getViewState())
        waitUntil { page.binding.c.getViewState() == MultiStateView.CONTENT }
        assertEquals(listOf("报纸", "广播电视", "新媒体", "网上展馆"), page.names())
        assertEquals(2, (page.binding.d.layoutManager as GridLayoutManager).spanCount)

        val navigations = recordNavigations()
        (0..3).forEach { page.binding.d.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        // Each of the four positions opens its own route, and the fourth opens the shared web page
        // screen.
        assertEquals(listOf("/media/paperAct", "/media/tv", "/media/list", "/comm/simpleWeb"), navigations.map { it.simpleUrl })
        // Only the first three carry ID and TYPE extras; the last carries a URL built from the
        // server base followed by pages/hall.html.
        assertEquals(listOf(11, 12, 13), navigations.take(3).map { it.extras.getInt("ID") })
        assertEquals(listOf(0, 2, 5), navigations.take(3).map { it.extras.getInt("TYPE") })
        assertEquals("${server.url}pages/hall.html", navigations.last().extras.getString("URL"))

        // the tab tapped again reloads
        server.answerNext("v5/media/getMediaMenu", 200, "success", listOf(MediaEntity(name = "读报")))
        // onRefresh reloads directly, and the queued one-off answer replaces the menu with a
        // single entry.
        page.onRefresh()
        waitUntil { page.names() == listOf("读报") }
    }

    @Test
    fun aServerErrorShowsTheErrorViewWhoseTapRetries() {
        // Queued before show() so that the very first menu request fails with 500 and this
        // message.
        server.answerNext("v5/media/getMediaMenu", 500, "服务器繁忙")
        val page = show()
        waitUntil { page.binding.c.getViewState() == MultiStateView.ERROR }
        assertEquals("服务器繁忙", toastText())
        // Tapping the error view retries, and the next answer is the default four-entry menu.
        page.binding.c.getView(MultiStateView.ERROR)!!.performClick()
        waitUntil { page.binding.c.getViewState() == MultiStateView.CONTENT }
        assertEquals(4, page.names().size)
    }
}
