package com.pellavia.www.company.ysnk.news.ui.view

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.news.databinding.FragNewsListBinding
import com.pellavia.www.company.ysnk.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each list screen, opened by its route, pages through the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsListScreensTest {
    private val server = useApiServer()

    /**
     * Screen holds what pages() needs from either a fragment or an activity; refresh is a lambda
     * because the two reach onRefresh differently.
     */
    private class Screen(val list: RecyclerView, val states: MultiStateView, val refresh: () -> Unit) {
        // rows is null until the adapter is a NewsListAdapter, so a wait on the row count also
        // covers an adapter that is not set yet.
        val rows get() = (list.adapter as? NewsListAdapter)?.data?.size
        // loadMore casts without a safe call, so it must only be read once the adapter is set;
        // pages() waits for ten rows first.
        val loadMore get() = (list.adapter as NewsListAdapter).loadMoreModule
    }

    private fun fragment(route: Navigator): Pair<Fragment, Screen> {
        val fragment = route.createFragment<Fragment>()!!
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The unchecked cast treats every routed fragment as a BaseFragment over
        // FragNewsListBinding; a fragment with another binding type would fail only when a field
        // is read.
        @Suppress("UNCHECKED_CAST") val binding = (fragment as BaseFragment<FragNewsListBinding>).binding
        return fragment to Screen(binding.recyclerView, binding.stateView) {
            (fragment as OnRefreshListener).onRefresh(binding.refreshLayout)
        }
    }

    /**
     * The first page shows, load-more appends the next and an empty page ends it, a failed later
     * page marks load-more failed, refresh starts again at page 1, a failed first page shows the
     * error view whose tap reloads page 1, and an empty first page shows the empty view.
     */
    private fun pages(screen: Screen, path: String, emptyAnswer: Any = emptyList<Any>()) {
        // A page holds ten rows, so a count of ten means the first page has arrived.
        waitUntil { screen.rows == 10 }
        assertEquals(MultiStateView.CONTENT, screen.states.getViewState())
        screen.loadMore.loadMoreToLoading()
        waitUntil { screen.rows == 20 }
        screen.loadMore.loadMoreToLoading()
        // The third page comes back empty, which ends load-more.
        waitUntil { screen.loadMore.loadMoreStatus == LoadMoreStatus.End }
        // Given only a path, answerNext queues a failure for the next request to it.
        server.answerNext(path)
        screen.loadMore.loadMoreToLoading()
        waitUntil { screen.loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        // The failed page adds nothing, so the twenty rows stay.
        assertEquals(20, screen.rows)
        screen.refresh()
        // Refresh starts again at page 1, replacing the rows with ten.
        waitUntil { screen.rows == 10 }

        server.answerNext(path)
        screen.refresh()
        waitUntil { screen.states.getViewState() == MultiStateView.ERROR }
        screen.states.getView(MultiStateView.ERROR)!!.performClick()
        // The tap switches to LOADING at once, before the answer arrives.
        assertEquals(MultiStateView.LOADING, screen.states.getViewState())
        waitUntil { screen.states.getViewState() == MultiStateView.CONTENT }
        assertEquals(10, screen.rows)
        // emptyAnswer lets a screen whose data is not a plain list supply its own empty shape.
        server.answerNext(path, 200, "success", emptyAnswer)
        screen.refresh()
        waitUntil { screen.states.getViewState() == MultiStateView.EMPTY }
    }

    @Test
    fun partyAccountNews() {
        val (_, screen) = fragment(TheRouter.build("/news/headerNews").withInt("ID", 3))
        pages(screen, "v5/header/getHeaderNews")
        // The ID extra is sent to the server as ddhId.
        assertEquals("3", server.stored("v5/header/getHeaderNews").first()["ddhId"])
    }

    @Test
    fun leaderNews() {
        val (_, screen) = fragment(TheRouter.build("/news/leaderNewsList").withInt("ID", 4))
        // Leader data wraps its list in newList, so the empty answer is an entity with an empty
        // newList.
        pages(screen, "v5/leader/getOfficePersonInfo", LeaderDetailsEntity(newList = emptyList()))
    }

    @Test
    fun readingHistory() {
        val (fragment, screen) = fragment(TheRouter.build("/news/recordListSub").withInt("TYPE", 3))
        waitUntil { screen.rows == 10 }
        assertEquals(3, (fragment as RecordListFragment).type)
        // Reading history forces view type 18 on its rows.
        assertEquals(18, (screen.list.adapter as NewsListAdapter).getItemViewType(0))
        pages(screen, "v5/user/getRecordNews")
    }

    @Test
    fun searchResults() {
        val (fragment, screen) = fragment(TheRouter.build("/news/searchListSub").withInt("TYPE", 2).withString("DATA", "x"))
        fragment as SearchListFragment
        assertEquals(2 to "x", fragment.type to fragment.searchText)
        pages(screen, "v5/news/searchNews")
        // The first search request sends only keyword, type, page 1 and pageSize 10.
        assertEquals(mapOf("keyword" to "x", "type" to "2", "page" to "1", "pageSize" to "10"), server.stored("v5/news/searchNews").first())
    }

    @Test
    fun specials() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TheRouter.build("/news/specialList").withInt("ID", 5).navigation(host)
        // The test waits until the host has a started activity, then builds SpecialListActivity
        // from that intent.
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(SpecialListActivity::class.java, intent).setup().get()
        val binding = activity.binding
        pages(Screen(binding.recyclerView, binding.stateView) { activity.onRefresh(binding.refreshLayout) }, "v5/news/getSpecialList")
        assertEquals("专题列表", binding.toolbar.toolbarTitle.text.toString())
        // Every request, including load-more and refresh, carried channelId 5 taken from ID.
        assertTrue(server.stored("v5/news/getSpecialList").all { it["channelId"] == "5" })
    }
}
