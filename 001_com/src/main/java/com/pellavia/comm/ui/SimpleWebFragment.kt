/*
 * Shows one web page as a tab and acts as the WebPageHost of an AgentWebProxy. The proxy, and with
 * it the page, is made only in lazyData. Before that mWebProxy is null, so onRefresh does nothing
 * and isScrolled is false. The page's address comes from the "URL" argument that
 * newInstanceForName sets, and the page's title goes to the toolbar.
 */
package com.pellavia.comm.ui

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.databinding.ActWebBinding
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.AgentWebProxy
import unnamed.WebPageHost

/** A tab that shows a web page, loaded when the tab is first shown and again when it is tapped again. */
class SimpleWebFragment : BaseFragment<ActWebBinding>(), WebPageHost {
    private var mWebProxy: AgentWebProxy? = null

    override fun initView() {
        binding.toolbar.toolbarBack.isVisible(false)
    }

    override fun initData() {}

    override fun lazyData() {
        // Making the proxy puts the page and its progress bar into binding.container and starts
        // loading getUrl() at once.
        mWebProxy = AgentWebProxy(requireActivity(), this)
    }

    override fun onRefresh() {
        mWebProxy?.mAgentWeb?.urlLoader?.reload()
    }

    /**
     * An address ending in "?contentid=7" gives ("7", address); one without that parameter gives
     * (null, address).
     */
    override fun getTargetId(): Pair<String?, String?> = AgentWebProxy.getContentId(getUrl()) to getUrl()

    override fun getUrl(): String = requireArguments().getString("URL", "")

    override fun getWebParent(): ViewGroup = binding.container

    override fun isScrolled(): Boolean = mWebProxy?.isScrolled() == true

    override fun onPageStarted() {}

    override fun onPageFinished() {}

    override fun setWebTitle(title: String?) {
        title?.let { binding.toolbar.toolbarTitle.text = it }
    }

    companion object {
        /** The page of the address [url] (a LINK tab's url_name). */
        fun newInstanceForName(url: String) = SimpleWebFragment().apply { arguments = bundleOf("URL" to url) }
    }
}
