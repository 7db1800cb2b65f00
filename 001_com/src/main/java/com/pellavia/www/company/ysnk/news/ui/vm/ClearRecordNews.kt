/*
 * Clears records via mApi: type 3 goes to the topic call, and any other type goes to the news
 * call.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.entity.BaseResponse

suspend fun NewsViewModel.clearRecordNewsRequest(type: Int): BaseResponse<Any> {
    return if (type == 3) {
        mApi.clearTopicRecord(type)
    } else {
        mApi.clearNewsRecord(type)
    }
}
