/*
 * Parses each response body as a BaseResponse and throws ApiException when the server reports
 * failure. Otherwise it returns the response unchanged. Debug builds put the code, message and URL
 * into the error text.
 */
package unnamed

import com.google.gson.Gson
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.http.ApiException
import okhttp3.Response

class ResponseErrorInterceptor : BaseInterceptor() {

    override fun intercept(response: Response, url: String?, body: String?): Response {
        var baseResponse: BaseResponse<*>? = null
        // If the body fails to parse, baseResponse stays null, the check below is skipped, and the
        // response passes through.
        try {
            baseResponse = Gson().fromJson(body, BaseResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The comparison is with false because a null baseResponse makes this null, which must not
        // count as a failure.
        if (baseResponse?.isSuccess == false) {
            // Outside debug mode, server exception texts are replaced by a generic message
            val msg = if (!AppConfig.debug) {
                if (!DensityUtils.isNullorEmpty(baseResponse.msg) && baseResponse.msg!!.contains("Exception")) {
                    "暂时连不上服务器，请稍后再试"
                } else {
                    // Messages without "Exception", null ones included, pass through as is.
                    baseResponse.msg
                }
            } else {
                ("ErrorCode:${baseResponse.code} " + "ErrorMessage:${baseResponse.msg}" + " Url=${url}")
            }
            // The thrown exception replaces the response, so the caller never receives the failed
            // body.
            throw (ApiException(baseResponse.code, msg))
        }
        return response
    }
}
