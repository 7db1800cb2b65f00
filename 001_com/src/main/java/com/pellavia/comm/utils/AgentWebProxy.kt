/*
 * Builds an AgentWeb page inside the host's parent view as soon as it is constructed, and starts
 * loading host.getUrl() at once. Page start and finish events go to the host. Titles go to it only
 * while host.isTitle() is true. A thin horizontal progress bar, also added to that parent, shows
 * only while host.isProgress() is true and the page is still loading. host.getWebParent() is
 * called twice during construction, so the host's views must already exist by then.
 */
package com.pellavia.comm.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.just.agentweb.AgentWeb
import com.pellavia.comm.isVisible
import unnamed.DensityUtils
import unnamed.WebPageHost

/** The web page of a [host]: put into its parent, loading its address, handing it the page's events. */
class AgentWebProxy(activity: Activity, private val host: WebPageHost) {
    private val progress = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)

    /**
     * Property initialisers run before init, so the page is already in the parent when the
     * progress bar is added after it.
     */
    val mAgentWeb: AgentWeb = AgentWeb.with(activity)
        .setAgentWebParent(host.getWebParent(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        .setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = host.onPageStarted()

            override fun onPageFinished(view: WebView, url: String?) = host.onPageFinished()
        })
        .setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (host.isTitle()) host.setWebTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // For example, at 40 the bar shows if the host wants it, and at 100 it hides.
                progress.isVisible(host.isProgress() && newProgress < 100)
            }
        })
        .createAgentWeb().go(host.getUrl())

    init {
        progress.isVisible(false)
        host.getWebParent().addView(progress, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(2f)))
    }

    /** Whether the page is scrolled down from its top. */
    fun isScrolled(): Boolean = mAgentWeb.webCreator.webView.scrollY > 0

    companion object {
        /** The content id that a page address carries as its contentid value, if any. */
        fun getContentId(url: String): String? = Uri.parse(url).getQueryParameter("contentid")
    }
}
