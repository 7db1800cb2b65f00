/*
 * Robolectric tests for small pieces of the mine screen: the feedback view model's request and its
 * state stream, the click listener that opens the edit profile route at most once per interval,
 * and the four toast handlers. Each test stands alone and builds what it needs.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavia.comm.base.ApiState
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.ysnk.idleMain
import com.pellavia.www.company.ysnk.recordNavigations
import com.pellavia.www.company.ysnk.useApiServer
import com.pellavia.www.company.ysnk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineListenersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun feedbackPostsPhoneAndContentAndAFailureIsOnlyAState() {
        val server = useApiServer()
        val model = FeedbackViewModel()
        val states = mutableListOf<ApiState<*>>()
        model.feedbackLiveData.state.observeForever { states += it }
        model.addFeedBack("13800000000", "字太小")
        // One call emits three states to the observer, and the test waits for all three before
        // reading the value.
        waitUntil { states.size == 3 }
        val answer = model.feedbackLiveData.value!!
        assertEquals(200, answer.code)
        // The request body carries exactly phone and content.
        assertEquals(mapOf("phone" to "13800000000", "content" to "字太小"), server.stored("v5/user/addUserFeedback").last())

        server.answerNext("v5/user/addUserFeedback", 500, "down")
        model.addFeedBack("1", "2")
        waitUntil { states.size == 6 }
        // The second call's states sit at indexes 3 to 5, and index 4 is the error carrying the
        // server's code.
        assertEquals(500, (states[4] as ApiState.Error).code)
        // A failure leaves the earlier successful value in place.
        assertEquals(answer, model.feedbackLiveData.value)
    }

    @Test
    fun editUserInfoOpensOncePerInterval() {
        val navigations = recordNavigations()
        val header = ConstraintLayout(context)
        header.setOnClickListener(EditUserInfoClickListener(header, 800))
        header.performClick()
        header.performClick()
        // The second tap falls inside the 800 interval and is dropped, so only one navigation is
        // recorded.
        assertEquals(listOf("/mine/editUserInfo/needLogin"), navigations.map { it.simpleUrl })
        // Moving lastClickTime back by 801, one more than the interval, lets the next tap through.
        header.lastClickTime -= 801
        header.performClick()
        assertEquals(2, navigations.size)
    }

    @Test
    fun eachToastHandlerShowsItsMessage() {
        // Each handler is wrapped to the same one-argument shape with 0 as the second argument;
        // UploadToast is constructed, while the other three are called on their objects.
        val handlers = listOf<(String) -> Unit>({ ErrorToastHandler.invoke(it, 0) }, { LoginToastHandler.invoke(it, 0) },
            { UpdateToastHandler.invoke(it, 0) }, { UploadToast()(it, 0) })
        handlers.forEachIndexed { i, show ->
            show("消息$i")
            idleMain()
            // Each handler's toast uses a custom view whose text sits in android.R.id.message.
            assertEquals("消息$i", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        }
    }
}
