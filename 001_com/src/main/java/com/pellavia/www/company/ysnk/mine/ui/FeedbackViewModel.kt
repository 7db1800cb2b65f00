package com.pellavia.www.company.ysnk.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.www.company.ysnk.mine.base.BaseMineViewModel
import unnamed.LogUtil

class FeedbackViewModel : BaseMineViewModel() {

    val feedbackLiveData = StateLiveData<BaseResponse<*>>()


    /**
     * Sends phone and content as one map. A failure is only logged here, and the request state is
     * published through feedbackLiveData.
     */
    fun addFeedBack(phone: String, content: String) {
        launchUI(
            block = {
                mApi.addUserFeedback(
                    mutableMapOf("phone" to phone, "content" to content)
                )
            },
            failBlock = { msg, code ->
                LogUtil.d(msg, code)
            },
            resultState = feedbackLiveData
        )


    }



}
