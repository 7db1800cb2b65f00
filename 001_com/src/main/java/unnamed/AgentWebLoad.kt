/*
 * Loads HTML text into AgentWeb, resolving relative links against the app's assets.
 */
package unnamed

import com.just.agentweb.AgentWeb

/**
 * AgentWeb的扩展操作
 */
fun AgentWeb.loadHtml(html: String) {
    urlLoader.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
}
