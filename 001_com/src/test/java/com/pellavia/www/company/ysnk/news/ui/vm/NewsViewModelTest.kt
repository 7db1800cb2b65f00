/*
 * Drives NewsViewModel and PartyNumberViewModel against the test API server and checks the
 * requests each call builds and the results it delivers. Every call runs through after, which
 * watches the LiveData's state, waits for ApiState.Complete and hands back the state just before
 * it, so a test reads either the answered data or an error code. The first test reads the posted
 * parameters back with server.stored and forces failures with answerNext. The second fills the
 * column table and the user's location before asking for city columns. Calls on one ViewModel run
 * one after another, so paging and city selection see what earlier calls left behind.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.base.ApiState
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.mmkv
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig
import unnamed.UserHelper
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts with a fresh server
     * and ViewModel; properties initialise in declaration order, so the server exists before
     * NewsViewModel is created.
     */
    private val server = useApiServer()
    private val news = NewsViewModel()

    /** Runs [call] and waits for its end; the data it brought, or its error. */
    private fun <T> StateLiveData<T>.after(call: () -> Unit): Any? {
        val states = mutableListOf<ApiState<T>>()
        state.observeForever { states += it }
        call()
        waitUntil { states.lastOrNull() == ApiState.Complete }
        return when (val end = states[states.size - 2]) {
            is ApiState.Success -> end.data
            is ApiState.Error -> end.code
            else -> end
        }
    }

    @Test
    fun callsReachTheServerWithTheParametersTheyBuild() {
        // The uid appears as "uid" in sendComment, getRecordNews and the header calls, but the
        // collection list request below carries none.
        AppConfig.uid = 9
        // The arguments map to contentid 7, channelId 2, parentId 0 and content, as the asserted
        // map spells out.
        news.sendCommentLiveData.after { news.sendComment(7, 2, 0, "好文") }
        assertEquals(mapOf("uid" to "9", "contentid" to "7", "channelId" to "2", "content" to "好文", "parentId" to "0"),
            server.stored("v5/news/sendComment").last())
        // Only the next sendComment answers with code 500; later calls get the path's normal
        // answer again.
        server.answerNext("v5/news/sendComment")
        assertEquals(500, news.sendCommentLiveData.after { news.sendComment(8, 2, 0, "未发出") })
        // A comment that fails keeps its text in mmkv under "comment_draft_" plus the content id,
        // here 8.
        assertEquals("未发出", mmkv.decodeString("comment_draft_8", null))

        // The two pages must run in this order: page 1 goes out with no maxId, page 2 carries
        // maxId "10", so the ViewModel keeps paging state between calls.
        news.getNewsListLiveData.after { news.getNewsList(1, 1, 3, "m") }
        news.getNewsListLiveData.after { news.getNewsList(2, 1, 3, "m") }
        assertEquals(listOf(null, "10"), server.stored("v5/news/getNewsList").takeLast(2).map { it["maxId"] })
        // channelId and modelid come from the third and fourth arguments.
        assertEquals(listOf("3", "m"), server.stored("v5/news/getNewsList").last().let { listOf(it["channelId"], it["modelid"]) })

        // Hot searches come back as the server's list of words, in its order.
        assertEquals(listOf("两会", "乡村振兴", "高铁", "天气"), news.getSearchHotsLiveData.after { news.getSearchHots() })

        // getCollectionNews(1, 1) sends type 1, page 1 and a fixed pageSize of "10", and the
        // answer holds ten items.
        assertEquals(10, (news.getCollectionListLiveData.after { news.getCollectionNews(1, 1) } as List<*>).size)
        assertEquals(mapOf("type" to "1", "page" to "1", "pageSize" to "10"), server.stored("v5/user/getCollectionNews").last())
        news.clearCollectionLiveData.after { news.clearNewsCollection(1) }
        assertEquals("1", server.stored("v5/user/clearNewsCollection").last()["type"])

        // Here the first argument is the page and the second the type: getRecordNews(1, 2) sends
        // page "1" and type "2", together with the uid.
        assertEquals(10, (news.getRecordListLiveData.after { news.getRecordNews(1, 2) } as List<*>).size)
        assertEquals(mapOf("uid" to "9", "type" to "2", "page" to "1", "pageSize" to "10"), server.stored("v5/user/getRecordNews").last())
        // The type chooses the path: clearRecordNews(3) posts to clearTopicRecord,
        // clearRecordNews(1) to clearNewsRecord.
        news.clearRecordLiveData.after { news.clearRecordNews(3) }
        news.clearRecordLiveData.after { news.clearRecordNews(1) }
        assertEquals("3", server.stored("v5/user/clearTopicRecord").last()["type"])
        assertEquals("1", server.stored("v5/user/clearNewsRecord").last()["type"])

        val party = PartyNumberViewModel()
        // addHeader and disHeader each post the uid and the given id, as dingid, to their own
        // path.
        party.addHeaderLiveData.after { party.addHeader(4) }
        party.disHeaderLiveData.after { party.disHeader(5) }
        assertEquals(mapOf("uid" to "9", "dingid" to "4"), server.stored("v5/header/addHeader").last())
        assertEquals(mapOf("uid" to "9", "dingid" to "5"), server.stored("v5/header/disHeader").last())
    }

    @Test
    fun cityColumnsAreSortedWithTheLocationMarkedAndTheCityCanBeSwitched() {
        // Four group-2 columns, with channel ids 1 to 4 in list order, all with model "m".
        val cities = listOf("九江", "南昌", "上饶", "赣州").mapIndexed { i, name ->
            ColumnEntity(channelId = i + 1, modelId = "m", columnGroup = 2, channelName = name)
        }
        // The insert runs on another thread and join() waits for it, so the rows are stored before
        // any query. A fifth row copies 九江 (channel 1) with columnGroup 1 and type 5.
        thread { AppDatabase.db.getColumnDao().insertAll(cities + cities[0].copy(columnGroup = 1, type = 5)) }.join()
        UserHelper.location.apply { district = "南昌"; city = "江西" }
        // Each columns() call asks again, so it sees the selection left by the latest switch.
        fun columns() = news.getCityColumnListLiveData.after { news.getCityColumnList("m") } as List<ColumnEntity>

        // The result is sorted, not kept in insert order: 赣州, inserted last, comes first. Only
        // four names come back, so the group-1 copy of 九江 adds no fifth entry.
        assertEquals(listOf("赣州", "九江", "南昌", "上饶"), columns().map { it.channelName })
        // The marked column is 九江, the city of the group-1 row, not the located district 南昌, which
        // only becomes nowCityName.
        assertEquals(listOf("九江"), columns().filter { it.isSelected }.map { it.channelName })
        assertEquals("南昌", news.nowCityName)

        // Switching with an entity marks that column; cities[2] is 上饶, channel 3.
        news.switchCityLiveData.after { news.switchCity("m", cities[2]) }
        assertEquals(listOf("上饶"), columns().filter { it.isSelected }.map { it.channelName })
        // A partial name is enough: "赣" finds 赣州, which is answered as its ColumnEntity with
        // channel id 4.
        assertEquals(4, (news.switchCityLiveData.after { news.switchCity("m", "赣") } as ColumnEntity).channelId)
        assertEquals(listOf("赣州"), columns().filter { it.isSelected }.map { it.channelName })
        // A name that matches no column ends in an error with code 404.
        assertEquals(404, news.switchCityLiveData.after { news.switchCity("m", "北京") })
    }
}
