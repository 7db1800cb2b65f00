/*
 * Tests the launcher and main screen end to end against the local ApiServer: tabs and their pages,
 * the back-to-exit rule, the logged-out panel, the update offer and download, the start-up
 * requests, and event-bus events. Each test builds MainActivity through start, which first queues
 * the update answer, and WorkManager is reset before every test.
 */
package com.pellavia.www.company.ysnk.comm.view

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.ApiState
import com.pellavia.comm.base.SimpleFragment
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsTopEntity
import com.pellavia.comm.entity.VideoStatistics
import com.pellavia.comm.ui.SimpleWebFragment
import com.pellavia.comm.ui.latestSheet
import com.pellavia.comm.ui.toastText
import com.pellavia.www.company.ysnk.R
import com.pellavia.www.company.ysnk.comm.vm.MainViewModel
import com.pellavia.www.company.ysnk.freshWorkManager
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.media.ui.MediaFragment
import com.pellavia.www.company.ysnk.media.ui.MediaViewModel
import com.pellavia.www.company.ysnk.recordNavigations
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.SkinConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = useApiServer()

    @Before
    fun setUp() = freshWorkManager()

    /**
     * Built once per test instance; start sets it up, and later lifecycle steps go through it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    private fun start(offer: Int = 0): MainActivity {
        // Queued before setup, so the update request made at start gets this answer: offer becomes
        // upgradeFlag, and the APK is served from the same server.
        server.answerNext("v5/app/getUpdateApp", 200, "success", mapOf("upgradeFlag" to offer, "upgradeUrl" to "${server.url}files/app-release.apk"))
        return controller.setup().get()
    }

    /**
     * Tab views are the children of the navigator inside the indicator, in menu order.
     */
    private fun MainActivity.tab(index: Int) =
        (binding.magicIndicator.getChildAt(0) as CommonNavigator).getChildAt(index) as TextView

    /**
     * ViewPager2's FragmentStateAdapter tags a page with f plus its item id, here the menu's hash
     * code.
     */
    private fun MainActivity.page(index: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("f${AppSettings.instance.menus[index].hashCode().toLong()}")

    /**
     * Advances the looper's clock, running what falls due.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theLauncherGoesOnToTheMainScreenAndOpensAPushedItem() {
        val navigations = recordNavigations()
        val intent = Intent(app, LoadingActivity::class.java).putExtra("DATA", NewsEntity(contentid = 5))
        Robolectric.buildActivity(LoadingActivity::class.java, intent).setup()
        idleFor(1000)
        // the last started comes first: the item opens over the main screen
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.shortClassName }.toList()
        assertEquals(listOf(".news.ui.view.NewsDetailsActivity", ".comm.view.MainActivity"), started)
        // One route was asked for, carrying the item's contentid 5 as ID.
        assertEquals(5, navigations.single().extras.getInt("ID"))
    }

    @Test
    fun eachTabGetsItsPageAndATapSwitchesOrRefreshesIt() {
        val main = start()
        idleMain()
        assertEquals(AppSettings.instance.menus.size, main.binding.viewPager.adapter!!.itemCount)
        assertTrue(main.page(0) is MediaFragment)
        assertTrue(main.page(1) is SimpleFragment)
        // With the menus MEDIA, NEWS_TAB, VIDEO, LINK, MINE, page 0 is the media page, 1 a simple
        // list page and 3 the link's web page.
        assertTrue(main.page(3) is SimpleWebFragment)
        // Marks tab 2 gray; selecting it puts the window on a hardware layer, and leaving it for
        // tab 0 removes the layer.
        SkinConfig.setGrayIndex(listOf(2), true)
        main.tab(2).performClick()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(View.LAYER_TYPE_HARDWARE, main.window.decorView.layerType)
        main.tab(0).performClick()
        assertEquals(View.LAYER_TYPE_NONE, main.window.decorView.layerType)
        val states = mutableListOf<Any>()
        ViewModelProvider(main.page(0)!!).get(MediaViewModel::class.java).menuLiveData.state.observeForever { states += it }
        main.tab(0).performClick()
        // Tapping the tab already shown makes its page load again, so Loading is posted.
        assertTrue(ApiState.Loading in states)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = start()
        main.onBackPressed()
        assertEquals(main.getString(R.string.exit_app), toastText())
        idleFor(2100)
        // The 2100 ms went past the 2 s window, so this back counts as a first one again and only
        // the next closes the screen.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theNotLoggedInPanelShowsUntilClosed() {
        AppConfig.uid = 0
        val navigations = recordNavigations()
        val main = start()
        val text = main.findViewById<TextView>(R.id.no_login_tv)
        // The panel shows for uid 0, with its text formatted with the app's name.
        assertEquals(main.getString(R.string.login_get_integral, main.getString(R.string.app_name)), text.text)
        main.findViewById<View>(R.id.login_tv).performClick()
        assertEquals("/mine/login", navigations.single().simpleUrl)
        main.findViewById<View>(R.id.no_login_close_iv).performClick()
        idleFor(1000)
        // Closing removes the panel; 1 s of looper time lets the removal run.
        assertNull(main.findViewById<View>(R.id.no_login_tv))
        controller.pause().resume()
        // A pause and resume does not bring it back.
        assertNull(main.findViewById<View>(R.id.no_login_tv))
    }

    @Test
    fun anOfferedUpdateIsDownloadedAndOffersItsInstall() {
        start(offer = 1)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        latestSheet().getActionButton(WhichButton.POSITIVE).performClick()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The download posts notification 11, and none with id 10 is present then.
        waitUntil { notifications.getNotification(11) != null }
        assertNull(notifications.getNotification(10))
        val install = shadowOf(notifications.getNotification(11).contentIntent).savedIntent
        // Its tap opens the downloaded file, named as in the queued upgrade URL.
        assertTrue(install.data.toString().endsWith("app-release.apk"))
    }

    @Test
    fun anUpdateAnswerWithoutAnOfferShowsNoDialog() {
        val main = start(offer = 0)
        val update = ViewModelProvider(main).get(MainViewModel::class.java).getUpdateAppLiveData()
        // Waiting for the answer first proves the missing dialog is not just late.
        waitUntil { update.value != null }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theStartLoadsTheUserConfigEarnsIntegralAndAsksForLocation() {
        AppConfig.uid = 3
        AppConfig.isGold = true
        var gold: Int? = null
        LiveEventBus.get("test", Int::class.java).observeForever { gold = it }
        val main = start()
        // Waits for three results of the start: the integral request, the user config and a value
        // on the test event.
        waitUntil { server.stored("v5/user/addIntegral").isNotEmpty() && AppConfig.config.getActivity() != null && gold != null }
        assertEquals("start", server.stored("v5/user/addIntegral").last()["type"])
        // The start's integral request is of type start, and the gold count becomes 120.
        assertEquals(120, AppConfig.goldCount)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(main).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun loginPlaysAndPageEventsReachTheServerAndTheTabs() {
        val main = start()
        AppConfig.uid = 3
        AppConfig.authCode = "JX518"
        // Logging in after the start triggers the auth upload; the two video events post a hit and
        // an end-of-playback record for content 11.
        LiveEventBus.get<Any>("LOGIN_CHANGE").post(true)
        LiveEventBus.get("VIDEO_PLAY", VideoStatistics::class.java).post(VideoStatistics(11, 2))
        LiveEventBus.get("VIDEO_COMPLETE", VideoStatistics::class.java).post(VideoStatistics(11, 2))
        waitUntil { server.stored("v5/news/addEndBroadcasting").isNotEmpty() && server.stored("v5/user/uploadAuthCode").isNotEmpty() }
        // The upload carries the uid, the auth code JX518 and siteid 518.
        assertEquals(mapOf("uid" to "3", "siteid" to "518", "auth" to "JX518"), server.stored("v5/user/uploadAuthCode").last())
        assertEquals("11", server.stored("v5/news/addNewsHit").last()["contentid"])
        idleFor(1000)
        assertNull(main.findViewById<View>(R.id.no_login_tv))
        LiveEventBus.get("newsListTopChange", NewsTopEntity::class.java).post(NewsTopEntity(AppSettings.instance.menus[0].id, true))
        idleMain()
        // A top mark for the first menu's id relabels tab 0.
        assertEquals(main.getString(R.string.tab_top), main.tab(0).text)
        LiveEventBus.get("tabBgChange", Int::class.java).post(0xFF000000.toInt())
        idleMain()
        // A tab background posted by a page, here opaque black, hides the line view.
        assertEquals(View.GONE, main.binding.line.visibility)
        val before = main.tab(1)
        main.onTheme()
        // onTheme rebuilds the tab views, so a new view sits at index 1.
        assertNotSame(before, main.tab(1))
        // Clearing the background first proves that the skin switch repaints it with window_bg.
        main.window.decorView.background = null
        main.onThemeSkinSwitchRunOnUiThread()
        assertEquals(main.getColor(R.color.window_bg), (main.window.decorView.background as ColorDrawable).color)
    }
}
