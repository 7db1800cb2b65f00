/*
 * Declares the app's Retrofit endpoints as suspend functions, each returning its payload wrapped
 * in BaseResponse. Form-encoded POSTs carry their data as form fields in the body, GETs carry it
 * as URL query parameters, and two calls take a prebuilt RequestBody. The four message-list calls
 * page through results with a page number and a page size that defaults to 10. The companion
 * object builds a fresh captcha image URL every time it is read.
 */
package unnamed

import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.StreetEntity
import com.pellavia.www.company.ysnk.mine.entity.CommentMsgEntity
import com.pellavia.www.company.ysnk.mine.entity.NewActivityEntity
import com.pellavia.www.company.ysnk.mine.entity.PushMsgEntity
import com.pellavia.www.company.ysnk.mine.entity.ReplyMsgEntity
import com.pellavia.www.company.ysnk.mine.entity.RobotDataEntity
import com.pellavia.www.company.ysnk.mine.entity.SystemMsgEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService : BaseApiService {


    @FormUrlEncoded
    @POST("v5/user/login")
    suspend fun login(@FieldMap query: Map<String, String>): BaseResponse<LoginEntity>

    /**
     * The data field holds a single Int.
     */
    @GET("v5/user/getIntegral")
    suspend fun getIntegral(): BaseResponse<Int>

    /**
     * 第三方登录接口
     */
    @FormUrlEncoded
    @POST("v5/user/otherPlateformLogin")
    suspend fun authLogin(@FieldMap field: MutableMap<String, String>): BaseResponse<LoginEntity>

    /**
     * 获取验证码
     */
    @GET("v5/user/sendLoginCode")
    suspend fun getCode(@QueryMap query: Map<String, String>): BaseResponse<Any>

    //获取街道信息
    @GET("v5/user/getUserCode?siteid=518")
    suspend fun getUserCode(): BaseResponse<List<StreetEntity>>

    /**
     * The sbm argument is sent as the form field named identiCode.
     */
    @FormUrlEncoded
    @POST("v5/user/updateNickName")
    suspend fun updateCode(@Field("identiCode") sbm: String): BaseResponse<Any>


    /**
     * Sends a caller-built RequestBody as is, so the caller picks its content type; there is no
     * form encoding here.
     */
    @POST("v5/user/updateInfo")
    suspend fun updateUserInfo(@Body body: RequestBody): BaseResponse<String>

    @GET("v5/user/getNewestActivity")
    suspend fun getNewActivity(): BaseResponse<NewActivityEntity>

    @FormUrlEncoded
    @POST("v5/user/updateUserPhone")
    suspend fun updateUserPhone(@FieldMap query: Map<String, String>): BaseResponse<Any>

    /**
     * Each map entry is appended to the URL as a query parameter.
     */
    @GET("v5/user/sendVerificationCode")
    suspend fun getBindPhoneCode(@QueryMap query: Map<String, String>): BaseResponse<Any>

    @GET("v5/user/unreadMessage")
    suspend fun getMessageCount(): BaseResponse<Int>

    /**
     * Only page is required; getPushMessageList(2) requests page=2&pageSize=10. The three list
     * calls below page the same way.
     */
    @GET("v5/user/getPushMessageList")
    suspend fun getPushMessageList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): BaseResponse<List<PushMsgEntity>>

    @GET("v5/user/getReCommentList")
    suspend fun getReCommentList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): BaseResponse<List<ReplyMsgEntity>>

    @GET("v5/user/getMfCommentList")
    suspend fun getMfCommentList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): BaseResponse<List<CommentMsgEntity>>

    @GET("v5/user/getMfMessageList")
    suspend fun getMfMessageList(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 10): BaseResponse<List<SystemMsgEntity>>

    /**
     * The star-projected type leaves the data payload untyped, so callers can use only the
     * wrapper's fields.
     */
    @POST("v5/user/newsBroke")
    suspend fun publishNews(@Body body: RequestBody): BaseResponse<*>

    @FormUrlEncoded
    @POST("robot/robotchat")
    suspend fun sendRobot(@Field("question") question: String): BaseResponse<RobotDataEntity>

    @FormUrlEncoded
    @POST("v5/user/addUserFeedback")
    suspend fun addUserFeedback(@FieldMap field: MutableMap<String, String>): BaseResponse<*>


    companion object CaptchaUrls {

        /**
         * 登录验证码
         */
        @Suppress("MemberVisibilityCanBePrivate")
        val imageCodeUrl: String
            get() = "http://www.news.example/smapp/captcha?temp=" + System.currentTimeMillis()
    }


}
