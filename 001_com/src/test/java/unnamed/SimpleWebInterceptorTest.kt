/*
 * Sends a /comm/simpleWeb route, with the address under test as its "URL" parameter, through
 * SimpleWebInterceptor and looks at what comes out. route() gives back the item handed to
 * onContinue, which may be a different route, or null when the interceptor never continues. The
 * tests cover an empty address that stops the route, a "login//:" address whose outcome depends on
 * AppConfig.uid, and query values of the address that become extras.
 */
package unnamed

import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleWebInterceptorTest {
    /**
     * The callback's item is read as soon as process returns, so only a continue made during that
     * call is seen.
     */
    private fun route(url: String): RouteItem? {
        val item = RouteItem("/comm/simpleWeb", "com.pellavia.comm.ui.SimpleWebActivity", "", "")
        item.addParams("URL", url)
        var next: RouteItem? = null
        SimpleWebInterceptor().process(item, object : InterceptorCallback {
            override fun onContinue(routeItem: RouteItem) {
                next = routeItem
            }
        })
        return next
    }

    @Test
    fun anEmptyAddressStops() {
        assertEquals(null, route(""))
    }

    @Test
    fun aPageThatNeedsLoginGoesToLoginWhenLoggedOut() {
        AppConfig.uid = 0
        // With uid 0 the route is swapped for the login page; with uid 9 it goes on to the web
        // page, and the "login//:" prefix is stripped from URL.
        assertEquals("/mine/login", route("login//:http://localhost/a")!!.path)
        AppConfig.uid = 9
        val item = route("login//:http://localhost/a")!!
        assertEquals("/comm/simpleWeb", item.path)
        assertEquals("http://localhost/a", item.getExtras().getString("URL"))
    }

    @Test
    fun queryValuesReachTheExtras() {
        // isX5 and fullScreen are both true, so "DATA" reads "true" whichever of them it holds.
        // Brightness becomes BRIGHTNESS, and URL keeps its query.
        val extras = route("http://localhost/a?isX5=true&fullScreen=true&Brightness=1")!!.getExtras()
        assertEquals("true", extras.getString("DATA"))
        assertEquals("1", extras.getString("BRIGHTNESS"))
        assertTrue(extras.getString("URL")!!.endsWith("Brightness=1"))
    }
}
