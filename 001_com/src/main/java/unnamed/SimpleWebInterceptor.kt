/*
 * Intercepts navigation to "/comm/simpleWeb" and chooses the final route from its URL extra. A
 * "login//:" prefix sends logged-out users to the login route and is otherwise stripped. The query
 * parameters isX5, Brightness and fullScreen pick the X5 web route and are forwarded as BRIGHTNESS
 * and DATA. Every other path is passed through unchanged.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback
import com.therouter.router.interceptor.RouterInterceptor
import com.therouter.router.matchRouteMap

class SimpleWebInterceptor : RouterInterceptor {

    override fun process(routeItem: RouteItem, callback: InterceptorCallback) {
        if (routeItem.path == "/comm/simpleWeb") {
            var url = routeItem.getExtras().getString("URL", "")
            // An empty URL returns without calling the callback, so the navigation does not
            // continue.
            if (url.length <= 0) {
                return
            }
            if (url.startsWith("login//:")) {
                if (!AppConfig.isLogin()) {
                    // If no login route matches, execution falls through and the stripped URL
                    // opens anyway.
                    matchRouteMap("/mine/login")?.let {
                        callback.onContinue(it)
                        return
                    }
                }
                url = url.replace("login//:", "")
            }
            var isX5: String? = null
            var brightness: String? = null
            var data: String? = null
            // A parse failure is caught, and the default route is used with whatever parameters
            // were read before it.
            try {
                val uri = Uri.parse(url)
                isX5 = uri.getQueryParameter("isX5")
                brightness = uri.getQueryParameter("Brightness")
                data = uri.getQueryParameter("fullScreen")
                if (isX5 != null && isX5.isNotEmpty()) {
                    // Only the exact string "true" switches routes; if no X5 route is found, the
                    // default route is used instead.
                    if (TextUtils.equals(isX5, "true")) {
                        matchRouteMap("/comm/simpleWebX5")?.let {
                            it.addParams("URL", url)
                            if (DensityUtils.isNotNull(data)) {
                                it.addParams("DATA", data.toString())
                            }
                            if (DensityUtils.isNotNull(brightness)) {
                                it.addParams("BRIGHTNESS", brightness.toString())
                            }
                            callback.onContinue(it)
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Default route: the cleaned URL is written back, and DATA and BRIGHTNESS are added
            // only when present.
            routeItem.addParams("URL", url)
            if (DensityUtils.isNotNull(data)) {
                routeItem.addParams("DATA", data.toString())
            }
            if (DensityUtils.isNotNull(brightness)) {
                routeItem.addParams("BRIGHTNESS", brightness.toString())
            }
            callback.onContinue(routeItem)
        } else {
            callback.onContinue(routeItem)
        }
    }
}
