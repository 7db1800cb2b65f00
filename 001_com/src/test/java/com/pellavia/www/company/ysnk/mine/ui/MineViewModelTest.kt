/*
 * Robolectric tests for the mine view model: which menu, login and quick-option entries it builds
 * from AppSettings flags and the user config addresses, and when it loads the integral, the
 * message count and the activity. config() fetches the user config from the API server over HTTP,
 * removes every data key not named, and stores the rest in AppConfig.config, so each test controls
 * which addresses exist. update() fires all three loads, waits until the activity request
 * completes and then idles the main looper.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pellavia.comm.base.ApiState
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.mine.R
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig
import unnamed.AppSettings
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MineViewModelTest {
    private val server = useApiServer()
    private val flags = AppSettings.instance.config
    private val model = MineViewModel()

    /** The user config as the server hands it out, less the addresses not in [keep]. */
    private fun config(vararg keep: String) {
        // The raw JSON is read so whole keys can be removed before Gson builds the entity.
        val data = JsonParser.parseString(URL(server.url + "v5/user/getUserConfig").readText()).asJsonObject["data"].asJsonObject
        // minus returns a new set, so removing keys from data does not disturb the set being
        // iterated.
        data.keySet().minus(keep.toSet()).forEach { data.remove(it) }
        AppConfig.config = Gson().fromJson(data, UserConfigEntity::class.java)
    }

    @Test
    fun theMenuOrdersItsEntriesByFlagsAndAddresses() {
        flags.is_night_mode = true; flags.is_mine_code = true; flags.is_show_integral = true
        config("activity", "shopUrl", "goldUrl", "advurl")
        val items = model.buildItems()
        // With all three flags on and four addresses kept, ten entries appear in this order.
        assertEquals(listOf(R.string.member_shop, R.string.activity_center, R.string.integral_task, R.string.mine_clearcache,
            R.string.news_feedback, R.string.feedback, R.string.night_mode, R.string.adv_service, R.string.setting,
            R.string.back_loading), items.map { it.titleId })
        // items[2] is the integral task, and its url is the goldUrl behind a login//: prefix.
        assertEquals("login//:${AppConfig.config.goldUrl}", items[2].url)
        // The main looper is idled before goldShowLiveData is read.
        idleMain()
        assertEquals(true, model.goldShowLiveData.value)

        flags.is_night_mode = null; flags.is_mine_code = false; flags.is_show_integral = null
        config("goldUrl")
        // With only goldUrl kept and the flags off or null, five entries remain and the task entry
        // becomes gold_task.
        assertEquals(listOf(R.string.news_feedback, R.string.gold_task, R.string.feedback, R.string.setting, R.string.back_loading),
            model.buildItems().map { it.titleId })
        config()
        // With no addresses, four entries are left and isGold comes out false.
        assertEquals(4, model.buildItems().size)
        assertEquals(false, AppConfig.isGold)
    }

    @Test
    fun loginIconsAndQuickOptionsFollowTheirSwitches() {
        val third = listOf(R.drawable.ic_mine_wechat, R.drawable.ic_mine_qq, R.drawable.ic_mine_weibo)
        assertEquals(listOf(R.drawable.ic_mine_phone) + third, model.buildLoginItems())
        // isMine = false drops the phone icon and keeps the three third-party icons.
        assertEquals(third, model.buildLoginItems(isMine = false))
        flags.is_mine_code = true
        // With is_mine_code on, the third quick option is sbm; with it off, the four listed
        // entries follow.
        assertEquals(R.string.sbm, model.buildOptItems()[2].titleId)
        flags.is_mine_code = false
        assertEquals(listOf(R.string.mine_collection, R.string.mine_history, R.string.mine_clearcache, R.string.mine_message),
            model.buildOptItems().map { it.titleId })
    }

    private fun update() {
        model.updateIntegral(); model.updateMessageCount(); model.updateNewActivity()
        // Only the activity request is waited on here, so callers wait separately for the other
        // two.
        waitUntil { model.newActivityLiveData.state.value == ApiState.Complete }
        idleMain()
    }

    @Test
    fun integralCountAndActivityLoadForALoggedInUser() {
        AppConfig.uid = 5
        AppConfig.isGold = true
        update()
        // The integral and the count are awaited separately, because update() returns once the
        // activity completes.
        waitUntil { model.integralLiveData.value != null && model.messageCountLiveData.value != null }
        assertEquals(120, model.integralLiveData.value)
        assertEquals(3, model.messageCountLiveData.value)
        assertEquals("读新闻赢积分", model.newActivityLiveData.value!!.title)
    }

    @Test
    fun integralNeedsGoldAndLoginAndTheCountNeedsLogin() {
        AppConfig.uid = 5
        AppConfig.isGold = false
        update()
        waitUntil { model.messageCountLiveData.state.value == ApiState.Complete }
        // With isGold false the integral request never starts, so its state stays null.
        assertNull(model.integralLiveData.state.value)

        // A new model is used so that states from the first half do not carry over.
        val loggedOut = MineViewModel()
        AppConfig.uid = 0
        AppConfig.isGold = true
        loggedOut.updateIntegral(); loggedOut.updateMessageCount()
        idleMain()
        assertNull(loggedOut.integralLiveData.state.value)
        // With uid 0, neither request starts, even though isGold is true.
        assertNull(loggedOut.messageCountLiveData.state.value)
    }
}
