/*
 * Sends the user's phone and feedback text to the mine API and publishes the response through a
 * state live data that the feedback screen can observe.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.blankj.utilcode.util.LogUtils
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.www.company.ysnk.mine.base.BaseMineViewModel

class FeedbackViewModel : BaseMineViewModel() {

    val feedbackLiveData = StateLiveData<BaseResponse<*>>()


    fun addFeedBack(phone: String, content: String) {
        // launchUI runs the request with a map of the two fields, logs failures at debug level and
        // uses feedbackLiveData for the result.
        launchUI(
            request = {
                mApi.addUserFeedback(
                    mutableMapOf("phone" to phone, "content" to content)
                )
            },
            failureCallback = { msg, code ->
                LogUtils.d(msg, code)
            },
            liveData = feedbackLiveData
        )


    }



}
