/*
 * Builds string-keyed parameter maps for following, unfollowing, listing, searching and reading
 * headers, passes each request block to launchUI or launchUIPage, and publishes results through
 * one StateLiveData per request kind. Every map except the header-news one carries the current
 * AppConfig.uid; the paged calls also send page and a fixed pageSize of 10.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import android.text.TextUtils

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.news.base.BaseNewsViewModel
import com.pellavia.www.company.ysnk.news.entity.HeaderEntity

import unnamed.AppConfig

class PartyNumberViewModel : BaseNewsViewModel() {
    val getMyHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val getSearchHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val getHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val addHeaderLiveData = StateLiveData<BaseResponse<Any>>()
    val disHeaderLiveData = StateLiveData<BaseResponse<Any>>()
    val getHeaderNewsLiveData = StateLiveData<List<NewsEntity>>()
    /**
     * Sends the current uid with the given id as dingid; the whole BaseResponse, not only its
     * data, goes to addHeaderLiveData.
     */
    fun addHeader(id:Int){
        launchUI(request = {
            val map = mutableMapOf<String,String>()
            map["uid"] = AppConfig.uid.toString()
            map["dingid"] = id.toString()
            mApi.addHeader(map)
        }, liveData = addHeaderLiveData)
    }
    /**
     * Same parameters as addHeader but a different endpoint and LiveData, so follow and unfollow
     * results never mix.
     */
    fun disHeader(id:Int){
        launchUI(request = {
            val map = mutableMapOf<String,String>()
            map["uid"] = AppConfig.uid.toString()
            map["dingid"] = id.toString()
            mApi.disHeader(map)
        }, liveData = disHeaderLiveData)
    }
    /**
     * Sends only the uid and no page; the !! makes a null data field throw inside the request
     * block rather than yield null.
     */
    fun getHeaderList() {
        launchUI(request = {
            val map = mutableMapOf<String, String>()
            map["uid"] = AppConfig.uid.toString()
            mApi.getHeaderChannel(map).data!!
        }, liveData = getHeaderListLiveData)
    }

    /**
     * No uid is sent here; the header id travels as ddhId, and page goes both to launchUIPage and
     * into the map.
     */
    fun getHeaderNews(page: Int,id:Int) {
        launchUIPage(page = page, request = {
            val map = mutableMapOf<String, String>()
            map["page"] = page.toString()
            map["pageSize"] = "10"
            map["ddhId"] = id.toString()
            mApi.getHeaderNews(map).data!!
        }, liveData = getHeaderNewsLiveData)
    }

    fun getMyHeaderList(page: Int) {
        launchUIPage(page = page, request = {
            val map = mutableMapOf<String, String>()
            map["uid"] = AppConfig.uid.toString()
            map["page"] = page.toString()
            map["pageSize"] = "10"
            mApi.getMyHeader(map).data!!
        }, liveData = getMyHeaderListLiveData)
    }

    /**
     * For an empty search string, the keyword key is left out of the map entirely.
     */
    fun getSearchHeaderList(page: Int, search: String) {
        launchUIPage(page = page, request = {
            val map = mutableMapOf<String, String>()
            map["uid"] = AppConfig.uid.toString()
            map["page"] = page.toString()
            map["pageSize"] = "10"
            if (!TextUtils.isEmpty(search)) {
                map["keyword"] = search
            }
            mApi.searchHeader(map).data!!
        }, liveData = getSearchHeaderListLiveData)
    }
}
