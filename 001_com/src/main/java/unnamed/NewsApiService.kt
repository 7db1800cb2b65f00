/*
 * Declares the news module's Retrofit calls, all suspend functions returning BaseResponse. Reads
 * are GETs whose map or single argument goes into the URL query, and writes are form-encoded
 * POSTs. The view model extensions build the maps with every value already turned into a string,
 * sending paging as page and pageSize.
 */
package unnamed

import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.news.entity.AtlasEntity
import com.pellavia.www.company.ysnk.news.entity.CommentPageEntity
import com.pellavia.www.company.ysnk.news.entity.HeaderEntity
import com.pellavia.www.company.ysnk.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.ysnk.news.entity.NewsDetailsEntity
import com.pellavia.www.company.ysnk.news.entity.PosterEntity
import com.pellavia.www.company.ysnk.news.entity.SpecialEntity
import com.pellavia.www.company.ysnk.news.entity.VideoPageEntity
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The news calls: lists, details, comments, search, history, collections, party accounts, leaders. */
interface NewsApiService : BaseApiService {
    /**
     * The keys getNewsListRequest sends are page, pageSize, type, channelId and modelid, plus
     * subId and maxId when they are known.
     */
    @GET("v5/news/getNewsList")
    suspend fun getNewsList(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    /**
     * Sent with contentid and isVideo, as 1 or 0.
     */
    @GET("v5/news/getNewsDetails")
    suspend fun getNewsDetails(@QueryMap map: Map<String, String>): BaseResponse<NewsDetailsEntity>

    /**
     * The single-argument calls put the id under contentid themselves.
     */
    @GET("v5/news/getAtlas")
    suspend fun getAtlas(@Query("contentid") id: Int): BaseResponse<AtlasEntity>

    @GET("v5/news/getVideoPage")
    suspend fun getVideoPage(@Query("contentid") id: Int): BaseResponse<VideoPageEntity>

    @GET("v5/news/getHours24List")
    suspend fun getHours24List(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("v5/news/getSpecialList")
    suspend fun getSpecialList(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    /**
     * Sent with id, page, pageSize and an optional subId.
     */
    @GET("v5/news/getSpecialDetails")
    suspend fun getSpecialDetails(@QueryMap map: Map<String, String>): BaseResponse<SpecialEntity>

    @GET("v5/news/getComment")
    suspend fun getComment(@QueryMap map: Map<String, String>): BaseResponse<CommentPageEntity>

    /**
     * Sent with uid, contentid, channelId, content and parentId. Its caller returns the whole
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("v5/news/sendComment")
    suspend fun sendComment(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @GET("v5/news/getSearchHots")
    suspend fun getSearchHots(): BaseResponse<List<String>>

    /**
     * Sent with keyword, type, page and pageSize.
     */
    @GET("v5/news/searchNews")
    suspend fun getSearchNews(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    /**
     * Sent with keyword, page and pageSize, without a type.
     */
    @GET("v5/news/searchPoster")
    suspend fun getSearchPoster(@QueryMap map: Map<String, String>): BaseResponse<List<PosterEntity>>

    /**
     * Sent with uid, type, page and pageSize.
     */
    @GET("v5/user/getRecordNews")
    suspend fun getRecordNews(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    /**
     * Each clear call posts a single form field, type.
     */
    @FormUrlEncoded
    @POST("v5/user/clearNewsRecord")
    suspend fun clearNewsRecord(@Field("type") type: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("v5/user/clearTopicRecord")
    suspend fun clearTopicRecord(@Field("type") type: Int): BaseResponse<Any>

    @GET("v5/user/getCollectionNews")
    suspend fun getCollectionNews(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("v5/user/getCollectionPoster")
    suspend fun getCollectionPoster(@QueryMap map: Map<String, String>): BaseResponse<List<PosterEntity>>

    @FormUrlEncoded
    @POST("v5/user/clearNewsCollection")
    suspend fun clearNewsCollection(@Field("type") type: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("v5/header/addHeader")
    suspend fun addHeader(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("v5/header/disHeader")
    suspend fun disHeader(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @GET("v5/header/getHeaderChannel")
    suspend fun getHeaderChannel(@QueryMap map: Map<String, String>): BaseResponse<List<HeaderEntity>>

    @GET("v5/header/getHeaderNews")
    suspend fun getHeaderNews(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("v5/header/getMyHeader")
    suspend fun getMyHeader(@QueryMap map: Map<String, String>): BaseResponse<List<HeaderEntity>>

    @GET("v5/header/searchHeader")
    suspend fun searchHeader(@QueryMap map: Map<String, String>): BaseResponse<List<HeaderEntity>>

    /**
     * Sent with id, page and pageSize, as LeaderViewModel builds them.
     */
    @GET("v5/leader/getOfficePersonInfo")
    suspend fun getOfficePersonInfo(@QueryMap map: Map<String, String>): BaseResponse<LeaderDetailsEntity>
}
