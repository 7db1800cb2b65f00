/*
 * Loads the media tab's menu. getMediaMenu passes launchUI a request that yields the response's
 * data, together with menuLiveData, which receives the resulting list of MediaEntity.
 */
package com.pellavia.www.company.ysnk.media.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.www.company.ysnk.media.base.BaseMediaViewModel

/** The entries of the media tab. */
class MediaViewModel : BaseMediaViewModel() {
    val menuLiveData = StateLiveData<List<MediaEntity>>()

    fun getMediaMenu() = launchUI(request = { mApi.getMediaMenu().data }, liveData = menuLiveData)
}
