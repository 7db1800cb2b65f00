/*
 * Adds a web page to a screen through a lazy proxy, given this activity both as itself and as the
 * page host. The page hooks do nothing here, and the WebView is destroyed before the rest of the
 * screen.
 */
package com.pellavia.comm.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.pellavia.comm.utils.AgentWebProxy
import unnamed.WebPageHost

/** Base of the screens that show a web page: the page ([mWebProxy]) goes in once the screen is set up. */
abstract class BaseWebActivity<VB : ViewBinding> : BaseActivity<VB>(), WebPageHost {
    val mWebProxy: AgentWebProxy by lazy { AgentWebProxy(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebProxy.mAgentWeb // the page is made here, after the screen's views
    }

    override fun onPageStarted() {}

    override fun onPageFinished() {}

    override fun onDestroy() {
        mWebProxy.mAgentWeb.webCreator.webView.destroy()
        super.onDestroy()
    }
}
