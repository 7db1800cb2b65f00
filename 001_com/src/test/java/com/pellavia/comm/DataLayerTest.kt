/*
 * Tests the network and database layers: MainViewModel's update request against the local
 * ApiServer, how failures become ApiState.Error messages in release and debug mode, and the column
 * DAO's queries.
 */
package com.pellavia.comm

import com.pellavia.comm.base.ApiState
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.www.company.ysnk.comm.vm.MainViewModel
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val server = useApiServer()

    /**
     * A fresh model per call; observeForever records every state posted, Loading included, and
     * waiting for Complete means the list always ends with it.
     */
    private fun updateStates(): List<ApiState<*>> {
        val model = MainViewModel()
        val states = mutableListOf<ApiState<*>>()
        model.getUpdateAppLiveData().state.observeForever { states += it }
        model.getUpdateApp()
        waitUntil { states.lastOrNull() == ApiState.Complete }
        return states
    }

    @Test
    fun aRequestPostsLoadingThenItsData() {
        val states = updateStates()
        assertEquals(ApiState.Loading, states[0])
        // The second state carries the server's answer, with upgradeFlag 1.
        assertEquals(1, ((states[1] as ApiState.Success<*>).data as com.pellavia.www.company.ysnk.entity.UpdateAppEntity).upgradeFlag)
    }

    @Test
    fun aServerErrorReachesTheFailurePath() {
        // answerNext fails only the next update request; in release mode the user sees a fixed
        // message instead of the server's text.
        server.answerNext("v5/app/getUpdateApp", 500, "java.lang.IllegalStateException: Exception")
        val release = updateStates()[1] as ApiState.Error
        assertEquals(500, release.code)
        assertEquals("暂时连不上服务器，请稍后再试", release.msg)

        // With debug on, the message spells out the code, the server's text and the server
        // address.
        AppConfig.debug = true
        server.answerNext("v5/app/getUpdateApp", 401, "token expired")
        val debug = updateStates()[1] as ApiState.Error
        assertTrue(debug.msg, debug.msg.startsWith("ErrorCode:401 ErrorMessage:token expired Url=${server.url}"))
    }

    @Test
    fun columnsAreKeptAndFoundByModelAndGroup() {
        val dao = AppDatabase.db.getColumnDao()
        // The blocking DAO calls run on their own threads and are joined before anything is
        // checked.
        thread {
            dao.insertAll(listOf(
                ColumnEntity(channelId = 1, modelId = "m", columnGroup = 1, channelName = "要闻"),
                ColumnEntity(channelId = 2, modelId = "m", columnGroup = 2, channelName = "南昌"),
                ColumnEntity(channelId = 3, modelId = "n", columnGroup = 2, channelName = "九江")
            ))
        }.join()
        var cities: List<ColumnEntity>? = null
        thread { cities = dao.getAllByModelAndGroups("m", 2) }.join()
        // Of the three rows, only channel 2 has model m and group 2.
        assertEquals(listOf("南昌"), cities!!.map { it.channelName })
        assertEquals(2, runBlocking { dao.getAllByModelAndGroupsAndCat("m", 0, 1, 2) }!!.size)
    }
}
