/*
 * Declares the app module's Retrofit suspend calls, with paths relative to the base URL. The GET
 * calls take no parameters, and the POST calls send their map as form fields.
 */
package unnamed

import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.www.company.ysnk.entity.UpdateAppEntity
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's own calls: updates, play statistics, the auth code, integral tasks, the user's configuration. */
interface AppApiService : BaseApiService {
    @GET("v5/app/getUpdateApp")
    suspend fun getUpdateApp(): BaseResponse<UpdateAppEntity>

    @FormUrlEncoded
    @POST("v5/news/addNewsHit")
    suspend fun addNewsHit(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("v5/news/addEndBroadcasting")
    suspend fun addEndBroadcasting(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * Retrofit rejects a null key or value in a field map, so every entry passed here must hold a
     * value even though the map type admits null.
     */
    @FormUrlEncoded
    @POST("v5/user/uploadAuthCode")
    suspend fun uploadAuthCode(@FieldMap map: Map<String, String?>): BaseResponse<Any>

    @GET("v5/user/getUserConfig")
    suspend fun getUserConfig(): BaseResponse<UserConfigEntity>

    @FormUrlEncoded
    @POST("v5/user/addIntegral")
    suspend fun addIntegral(@FieldMap map: Map<String, String>): BaseResponse<Any>
}
