/*
 * Backs the news screens by turning each user action into one background request and publishing
 * its result on the matching StateLiveData field. Every public loader hands a request lambda to
 * launchUI, or to launchUIPage with its page number for paged lists, together with the live data
 * that receives the outcome. Screens observe those fields and then call the loaders, so several
 * overloads can feed the same field. maxId is the only request-related state kept here, cleared at
 * the start of each fresh news list and on teardown. nowCityName is worked out locally and
 * synchronously from the stored location against a column list.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDLocation
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.news.base.BaseNewsViewModel
import com.pellavia.www.company.ysnk.news.entity.AtlasEntity
import com.pellavia.www.company.ysnk.news.entity.CommentEntity
import com.pellavia.www.company.ysnk.news.entity.NewsDetailsEntity
import com.pellavia.www.company.ysnk.news.entity.PosterEntity
import com.pellavia.www.company.ysnk.news.entity.SpecialEntity
import com.pellavia.www.company.ysnk.news.entity.VideoPageEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.UserHelper

class NewsViewModel : BaseNewsViewModel() {
    /**
     * Set back to null on every page-1 news request and in onCleared, so a fresh list never starts
     * with a value left from an earlier paging run.
     */
    var maxId: Int? = null

    /**
     * One field per request kind. Several loaders may share a field, as both switchCity overloads
     * post to switchCityLiveData.
     */
    val locationLiveData = StateLiveData<BDLocation>()
    val getNewsListLiveData = StateLiveData<List<NewsEntity>>()
    val getSpecialListLiveData = StateLiveData<List<NewsEntity>>()
    val getHours24ListLiveData = StateLiveData<List<NewsEntity>>()
    val getSpecialDetailsLiveData = StateLiveData<SpecialEntity>()

    val getNewsDetailsLiveData = StateLiveData<NewsDetailsEntity>()
    val sendCommentLiveData = StateLiveData<BaseResponse<Any>>()
    val getSearchListLiveData = StateLiveData<List<NewsEntity>>()
    val getCommentListLiveData = StateLiveData<List<CommentEntity>>()
    val getSearchPosterListLiveData = StateLiveData<List<PosterEntity>>()
    val getSearchHotsLiveData = StateLiveData<List<String>>()
    val getAtlasLiveData = StateLiveData<AtlasEntity>()
    val getRecordListLiveData = StateLiveData<List<NewsEntity>>()
    val clearRecordLiveData = StateLiveData<BaseResponse<Any>>()
    val getCollectionListLiveData = StateLiveData<List<NewsEntity>>()
    val getCollectionPosterListLiveData = StateLiveData<List<PosterEntity>>()
    val clearCollectionLiveData = StateLiveData<BaseResponse<Any>>()
    val switchCityLiveData = StateLiveData<ColumnEntity>()
    val getCityColumnListLiveData = StateLiveData<List<ColumnEntity>>()
    val setLocationListLiveData = StateLiveData<String>()
    val getVideoPageLiveData = StateLiveData<VideoPageEntity>()

    fun clearNewsCollection(type: Int) {
        launchUI(request = { mApi.clearNewsCollection(type = type) }, liveData = clearCollectionLiveData)
    }

    fun clearRecordNews(type: Int) {
        launchUI(request = { clearRecordNewsRequest(type) }, liveData = clearRecordLiveData)
    }

    fun getAtlas(id: Int) {
        // The non-null assertion throws inside the request lambda when the response has no data,
        // so that case goes through launchUI's failure path rather than posting null.
        launchUI(request = { mApi.getAtlas(id = id).data!! }, liveData = getAtlasLiveData)
    }

    fun getCityColumnList(modelId: String) {
        launchUI(request = { getCityColumnListRequest(modelId = modelId) }, liveData = getCityColumnListLiveData)
    }

    fun getCollectionNews(page: Int, type: Int) {
        // Paged loaders pass the page both to launchUIPage and into the request, so the helper and
        // the request agree on which page is being loaded.
        launchUIPage(page = page, request = { getCollectionNewsRequest(page = page, type = type) }, liveData = getCollectionListLiveData)
    }

    fun getCollectionPoster(page: Int) {
        launchUIPage(page = page, request = { getCollectionPosterRequest(page = page) }, liveData = getCollectionPosterListLiveData)
    }

    fun getComment(page: Int, id: Int) {
        launchUIPage(page = page, request = { getCommentRequest(page = page, id = id) }, liveData = getCommentListLiveData)
    }

    fun getHours24List(page: Int = 1) {
        launchUIPage(page = page, request = { getHours24ListRequest(page = page) }, liveData = getHours24ListLiveData)
    }

    fun getNewsDetails(isVideo: Boolean, id: Int) {
        launchUI(request = { getNewsDetailsRequest(isVideo = isVideo, id = id) }, liveData = getNewsDetailsLiveData)
    }

    /**
     * scope defaults to viewModelScope but can be overridden, so a caller can tie this one load to
     * a different lifetime. It is the only loader that accepts a scope.
     */
    fun getNewsList(page: Int = 1, type: Int, channelId: Int, modelId: String, subId: Int? = null, scope: CoroutineScope = this.viewModelScope) {
        // Example: getNewsList(page = 1, …) clears maxId before launching, while page 2 keeps
        // whatever value it already holds.
        if (page == 1) maxId = null
        launchUIPage(scope = scope, page = page, request = { getNewsListRequest(page, type, channelId, modelId, subId) }, liveData = getNewsListLiveData)
    }

    fun getRecordNews(page: Int, type: Int) {
        launchUIPage(page = page, request = { getRecordNewsRequest(page = page, type = type) }, liveData = getRecordListLiveData)
    }

    fun getSearchHots() {
        launchUI(request = { mApi.getSearchHots().data!! }, liveData = getSearchHotsLiveData)
    }

    fun getSearchNews(page: Int, keyword: String, type: Int) {
        launchUIPage(page = page, request = { getSearchNewsRequest(page = page, keyword = keyword, type = type) }, liveData = getSearchListLiveData)
    }

    fun getSearchPoster(page: Int, keyword: String) {
        launchUIPage(page = page, request = { getSearchPosterRequest(page = page, keyword = keyword) }, liveData = getSearchPosterListLiveData)
    }

    fun getSpecialDetails(page: Int = 1, id: Int, subId: Int? = null) {
        launchUI(request = { getSpecialDetailsRequest(page, id, subId) }, liveData = getSpecialDetailsLiveData)
    }

    fun getSpecialList(page: Int = 1, channelId: Int) {
        launchUIPage(page = page, request = { getSpecialListRequest(page, channelId) }, liveData = getSpecialListLiveData)
    }

    fun getVideoPage(id: Int) {
        launchUI(request = { mApi.getVideoPage(id).data!! }, liveData = getVideoPageLiveData)
    }

    override fun onCleared() {
        super.onCleared()
        maxId = null
    }

    fun sendComment(id: Int, channelId: Int, parentId: Int, content: String) {
        // Arguments reach sendCommentRequest in a different order from this method's parameters:
        // channelId, id, content, parentId. The failure callback ignores both of its arguments and
        // hands the comment id and text to sendCommentFailure.
        launchUI(request = { sendCommentRequest(channelId, id, content, parentId) }, failureCallback = { _, _ -> sendCommentFailure(id, content) }, liveData = sendCommentLiveData)
    }

    fun setLocation(modelId: String) {
        // Unlike the overload taking a column list, this one only launches a request and never
        // touches nowCityName.
        launchUI(request = { setLocationRequest(modelId) }, liveData = setLocationListLiveData)
    }

    fun switchCity(modelId: String, column: ColumnEntity) {
        launchUI(request = { switchCityRequest(modelId, column) }, liveData = switchCityLiveData)
    }

    /**
     * Written only by the column-list setLocation. It keeps its previous value whenever the
     * district is empty.
     */
    var nowCityName = ""


    // Uses the located district as the current city when it matches a column name, else falls back to the located city.
    fun setLocation(columns: List<ColumnEntity>) {
        val district = UserHelper.location.district
        if (!TextUtils.isEmpty(district)) {
            for (i in columns.indices) {
                val name = columns[i].channelName
                // The match works both ways. District "Haidian District" matches column "Haidian"
                // because the district contains the name, and a column named "Haidian District
                // East" would match because the name contains the district.
                if ((name?.contains(district) == true) || district.contains(columns[i].channelName
                                ?: "")) {
                    nowCityName = district
                    break
                } else {
                    // Each non-matching column clears the name. After the loop it is therefore
                    // empty unless a match caused the break, which is what triggers the city
                    // fallback.
                    nowCityName = ""
                }
            }
            // With an empty column list the loop never runs, so a name set by an earlier call
            // survives and the fallback is skipped.
            if (TextUtils.isEmpty(nowCityName)) {
                nowCityName = UserHelper.location.city
            }
        }
    }

    fun switchCity(modelId: String, locationCity: String?) {
        // Resolves the city by a name that may be null, rather than by a ColumnEntity, and reports
        // through the same live data as the other switchCity overload.
        launchUI(request = { switchCityByNameRequest(locationCity, modelId) }, liveData = switchCityLiveData)
    }


}
