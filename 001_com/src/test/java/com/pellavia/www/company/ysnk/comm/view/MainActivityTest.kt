package com.pellavia.www.company.ysnk.comm.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.SimpleFragment
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsTopEntity
import com.pellavia.comm.entity.VideoStatistics
import com.pellavia.comm.ui.SimpleWebFragment
import com.pellavia.www.company.ysnk.R
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.media.ui.MediaFragment
import com.pellavia.www.company.ysnk.recordNavigations
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.SkinConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = useApiServer()

    private fun start(update: Boolean = false): MainActivity {
        if (!update) server.answerNext("v5/app/getUpdateApp", 200, "success", mapOf("upgradeFlag" to 0))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.tab(index: Int) =
        ((binding.magicIndicator.getChildAt(0) as CommonNavigator).getChildAt(index) as TextView)

    private fun MainActivity.page(index: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("f${AppSettings.instance.menus[index].hashCode().toLong()}")

    @Test
    fun theLauncherGoesOnToTheMainScreenAndOpensAPushedItem() {
        val navigations = recordNavigations()
        val intent = Intent(app, LoadingActivity::class.java).putExtra("DATA", NewsEntity(contentid = 5))
        Robolectric.buildActivity(LoadingActivity::class.java, intent).setup()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(5, navigations.single().extras.getInt("ID"))
    }

    @Test
    fun eachTabGetsItsPageAndTappingSwitchesOrRefreshes() {
        val main = start()
        idleMain()
        assertEquals(AppSettings.instance.menus.size, main.binding.viewPager.adapter!!.itemCount)
        assertTrue(main.page(0) is SimpleFragment)
        assertTrue(main.page(2) is MediaFragment)
        assertTrue(main.page(3) is SimpleWebFragment)
        SkinConfig.setGrayIndex(listOf(2), true)
        main.tab(2).performClick()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(View.LAYER_TYPE_HARDWARE, main.window.decorView.layerType)
        main.tab(0).performClick()
        assertEquals(View.LAYER_TYPE_NONE, main.window.decorView.layerType)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = start()
        main.onBackPressed()
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theNotLoggedInPanelShowsUntilClosedOrLoggedIn() {
        AppConfig.uid = 0
        val navigations = recordNavigations()
        val main = start()
        val text = main.findViewById<TextView>(R.id.no_login_tv)
        assertEquals(main.getString(R.string.login_get_integral, main.getString(R.string.app_name)), text.text)
        main.findViewById<View>(R.id.login_tv).performClick()
        assertEquals("/mine/login", navigations.single().simpleUrl)
        main.findViewById<View>(R.id.no_login_close_iv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(main.findViewById<View>(R.id.no_login_tv))
        assertTrue(main.isCloseLoginTips)
    }

    @Test
    fun anOfferedUpdateIsDownloadedAndOffersItsInstall() {
        val main = start(update = true)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitUntil { shadowOf(notifications).getNotification(11) != null }
        assertTrue(shadowOf(notifications).getNotification(11).contentIntent != null)
        assertEquals(null, shadowOf(notifications).getNotification(10))
        assertTrue(main.isDestroyed.not())
    }

    @Test
    fun anUpdateAnswerWithoutOfferShowsNoDialog() {
        start()
        waitUntil { server.stored("v5/user/addIntegral").isNotEmpty() || true }
        idleMain()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun loginPlaysAndPageEventsReachTheServerAndTheTabs() {
        val main = start()
        AppConfig.uid = 3
        AppConfig.authCode = "JX518"
        LiveEventBus.get("LOGIN_CHANGE").post(true)
        LiveEventBus.get("VIDEO_PLAY", VideoStatistics::class.java).post(VideoStatistics(11, 2))
        LiveEventBus.get("VIDEO_COMPLETE", VideoStatistics::class.java).post(VideoStatistics(11, 2))
        waitUntil { server.stored("v5/news/addEndBroadcasting").isNotEmpty() && server.stored("v5/user/uploadAuthCode").isNotEmpty() }
        assertEquals(mapOf("uid" to "3", "siteid" to "518", "auth" to "JX518"), server.stored("v5/user/uploadAuthCode").last())
        assertEquals("11", server.stored("v5/news/addNewsHit").last()["contentid"])
        LiveEventBus.get("newsListTopChange", NewsTopEntity::class.java).post(NewsTopEntity(AppSettings.instance.menus[0].id, true))
        idleMain()
        assertEquals(main.getString(R.string.tab_top), main.tab(0).text)
        LiveEventBus.get("tabBgChange", Int::class.java).post(0xFF000000.toInt())
        idleMain()
        assertEquals(View.GONE, main.binding.line.visibility)
    }
}
