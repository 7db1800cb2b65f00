/*
 * Runs the main screen's server calls, namely the update check, the news hit, the end-of-broadcast
 * report and the auth-code upload. Each call goes through `launchUI`, which is handed a request
 * lambda and the `StateLiveData` for that call. Observers reach that live data through the
 * matching getter. The calls share no state and need no particular order.
 */
package com.pellavia.www.company.ysnk.comm.vm

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.ysnk.base.BaseAppViewModel
import com.pellavia.www.company.ysnk.entity.UpdateAppEntity
import unnamed.AppConfig

class MainViewModel : BaseAppViewModel() {
    /**
     * Fields stay private and are exposed only through getters, so outside code observes results
     * but never posts to them.
     */
    private val updateAppLiveData = StateLiveData<UpdateAppEntity>()
    private val addNewsHitLiveData = StateLiveData<Any>()
    private val addEndBroadcastingLiveData = StateLiveData<Any>()
    private val uploadAuthCodeLiveData = StateLiveData<Any>()

    fun getUpdateAppLiveData(): StateLiveData<UpdateAppEntity> {
        return updateAppLiveData
    }

    fun getAddNewsHitLiveData(): StateLiveData<Any> {
        return addNewsHitLiveData
    }

    fun getAddEndBroadcastingLiveData(): StateLiveData<Any> {
        return addEndBroadcastingLiveData
    }

    fun getUploadAuthCodeLiveData(): StateLiveData<Any> {
        return uploadAuthCodeLiveData
    }

    fun getUpdateApp() {
        launchUI(request = {
            mApi.getUpdateApp().data!!
        }, liveData = updateAppLiveData)
    }

    fun addNewsHit(contentid: Int?, channelid: Int?) {
        launchUI(request = {
            val map = mutableMapOf(
                "contentid" to contentid.toString(),
                "channelId" to channelid.toString(),
                "publishTime" to ("0")
            )
            mApi.addNewsHit(map).data
        }, liveData = addNewsHitLiveData)
    }

    fun addEndBroadcasting(contentid: Int?, channelid: Int?) {
        launchUI(request = {
            val map =
                mutableMapOf("contentid" to contentid.toString(), "channelId" to channelid.toString())
            mApi.addEndBroadcasting(map).data
        }, liveData = addEndBroadcastingLiveData)
    }

    fun uploadAuthCode() {
        launchUI(request = {
            val map = mutableMapOf("uid" to AppConfig.uid.toString(), "siteid" to ("518"), "auth" to (AppConfig.authCode))
            mApi.uploadAuthCode(map).data
        }, liveData = uploadAuthCodeLiveData)
    }
}
