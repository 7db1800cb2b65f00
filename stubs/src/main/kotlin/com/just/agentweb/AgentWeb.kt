// Stand-in for AgentWeb (com.just.agentweb), which is not served: a real android.webkit.WebView put
// into a parent view, with its loader and creator. Only the members the app calls; the library's
// chain of builder types is one builder here.
package com.just.agentweb

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class AgentWeb private constructor(val webCreator: WebCreator) {
    val urlLoader = UrlLoader(webCreator.webView)

    class WebCreator(val webView: WebView)

    class UrlLoader(private val webView: WebView) {
        fun loadUrl(url: String) = webView.loadUrl(url)

        fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) =
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)

        fun reload() = webView.reload()
    }

    /** AgentWeb.with(activity).setAgentWebParent(..).setWebViewClient(..).setWebChromeClient(..).createAgentWeb().go(url) */
    class AgentBuilder(activity: Activity) {
        private val webView = WebView(activity).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }

        /**
         * The bare WebView goes straight into the parent; AgentWeb first wraps it in its own
         * layout with a progress indicator.
         */
        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply { parent.addView(webView, params) }

        fun setWebViewClient(client: WebViewClient) = apply { webView.webViewClient = client }

        fun setWebChromeClient(client: WebChromeClient) = apply { webView.webChromeClient = client }

        fun createAgentWeb() = PreAgentWeb(AgentWeb(WebCreator(webView)))
    }

    class PreAgentWeb(private val agentWeb: AgentWeb) {
        /** Loads [url] (nothing when it is empty) and gives the page. */
        fun go(url: String?): AgentWeb = agentWeb.also { if (!url.isNullOrEmpty()) it.urlLoader.loadUrl(url) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}
