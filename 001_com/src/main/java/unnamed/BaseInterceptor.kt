/*
 * Lets a subclass read each response body as a string while the response, with its body still
 * unread, goes on to the caller.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** An OkHttp interceptor that looks at each answer's body without using it up. */
abstract class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // peekBody with Long.MAX_VALUE copies the whole body into memory and leaves the real body
        // for the caller.
        return intercept(response, request.url.toString(), response.peekBody(Long.MAX_VALUE).string())
    }

    abstract fun intercept(response: Response, url: String?, body: String?): Response
}
