/*
 * Retrofit calls used by the comm module: two form POSTs, and one GET whose map becomes query
 * parameters.
 */
package unnamed

import com.pellavia.comm.entity.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** The comm module's calls, made by its workers: collect, is-collected, report. */
interface CommApiService : BaseApiService {
    /** type 1 collects the content nid, 0 un-collects it. */
    @FormUrlEncoded
    @POST("v5/news/addCollection")
    suspend fun collect(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * The answer carries a Boolean in data, and the map goes into the URL query rather than a
     * body.
     */
    @GET("v5/news/isCollection")
    suspend fun isCollect(@QueryMap map: Map<String, String>): BaseResponse<Boolean>

    @FormUrlEncoded
    @POST("v5/news/addReport")
    suspend fun report(@FieldMap map: Map<String, String>): BaseResponse<Any>
}
