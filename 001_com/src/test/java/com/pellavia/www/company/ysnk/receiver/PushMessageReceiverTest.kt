/*
 * Checks what happens when the user taps a push notification, which reaches
 * PushMessageReceiver.onNotifyMessageOpened with JSON extras naming a news item. If MainActivity
 * is already set up, the item opens from there. Otherwise LoadingActivity starts as a new, cleared
 * task, carrying the item as a NewsEntity under "DATA", and opens the item once the main looper
 * has run for a second. Extras that are not JSON still start LoadingActivity, but without "DATA",
 * and null extras start nothing. Navigations are recorded only after setup, so single() sees the
 * one navigation the tap caused.
 */
package com.pellavia.www.company.ysnk.receiver

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.NotificationMessage
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.comm.view.LoadingActivity
import com.pellavia.www.company.ysnk.comm.view.MainActivity
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.recordNavigations
import com.pellavia.www.company.ysnk.useApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushMessageReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * contentid 88 is the id each test expects as the opened item's "ID" extra.
     */
    private val extras = """{"contentid": 88, "type": 1, "title": "推送新闻"}"""

    /**
     * The message carries only extras; its title and content stay null.
     */
    private fun open(extras: String?) =
        PushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage(notificationExtras = extras))

    @Test
    fun withTheMainScreenRunningTheItemOpensAtOnce() {
        // The next getUpdateApp call answers with code 200 and upgradeFlag 0.
        useApiServer().answerNext("v5/app/getUpdateApp", 200, "success", mapOf("upgradeFlag" to 0))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val navigations = recordNavigations()
        open(extras)
        idleMain()
        // single() fails if the tap led to no navigation or to more than one.
        assertEquals(88, navigations.single().extras.getInt("ID"))
    }

    @Test
    fun otherwiseTheLauncherStartsWithTheItemAndOpensIt() {
        open(extras)
        // Robolectric's nextStartedActivity takes the next intent started on the application, or
        // gives null when there is none.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, intent.component!!.className)
        // The flags must be exactly these two, with no others added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
        assertEquals(88, intent.getParcelableExtra<NewsEntity>("DATA")!!.contentid)
        val navigations = recordNavigations()
        Robolectric.buildActivity(LoadingActivity::class.java, intent).setup()
        // Running the main looper for one second lets the work LoadingActivity queued in that time
        // run, after which the item must be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(88, navigations.single().extras.getInt("ID"))
    }

    @Test
    fun extrasThatDoNotParseStillStartTheLauncherAndNoExtrasOpenNothing() {
        open("not json")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.hasExtra("DATA"))
        open(null)
        // The launch from "not json" was already taken off the queue above, so null here means
        // open(null) started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
