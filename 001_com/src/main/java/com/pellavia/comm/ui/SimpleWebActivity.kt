/*
 * Shows a web page in binding.container, set up through the public fields url, title, isShowShare,
 * isFullScreen and brightness, which initView and the other overrides read. initView wires the
 * toolbar menu to a share dialog. That dialog's title comes from the toolbar, and its link, report
 * and reload actions use the WebView's current state. Full-screen mode hides the toolbar and sets
 * up its own immersion bar.
 */
package com.pellavia.comm.ui

import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.isVisible
import com.pellavia.comm.setWindowBrightness
import com.pellavia.comm.base.BaseWebActivity
import com.pellavia.comm.databinding.ActWebBinding
import com.pellavia.comm.utils.AgentWebProxy
import com.pellavia.comm.utils.ShareEntity
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.works.ReportWorker

import unnamed.WebPageHost

class SimpleWebActivity : BaseWebActivity<ActWebBinding>(), WebPageHost {

    @JvmField
    var brightness: Boolean = false
    @JvmField
    var isFullScreen: Boolean = false

    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var isShowShare: Boolean = true

    private val mShareProxy: ShareProxy by lazy { ShareProxy(this) }

    /**
     * Pairs the id that AgentWebProxy.getContentId extracts from url with url itself.
     */
    override fun getTargetId(): Pair<String?, String?> {
        return AgentWebProxy.getContentId(url) to url
    }

    override fun getUrl(): String {
        return url
    }

    override fun getWebParent(): ViewGroup {
        return binding.container
    }

    override fun initImmersionBar() {
        // In full-screen mode the status bar gets light icons (dark font off), and the navigation
        // bar gets the skin's navigation bar color, as outside full screen.
        if (isFullScreen) {
            ImmersionBar.with(this).run {
                navigationBarColorInt(getNavigationBarColor())
                statusBarDarkFont(false)
                init()
            }
        } else {
            super.initImmersionBar()
        }
    }

    override fun initData() {}
    override fun initView() {
        // The share link, the report and the reload all use the WebView's current URL instead of
        // url, so they follow any in-page navigation.
        setToolBarMenu(isShow = isShowShare, action = {
            mShareProxy.showShareDialog(
                share = ShareEntity(
                    title = binding.toolbar.toolbarTitle.text.toString(),
                    webLink = mWebProxy.mAgentWeb.webCreator.webView.url,
                ),
                onReportText = {
                    ReportWorker.startPostReport(
                        this,
                        it,
                        mWebProxy.mAgentWeb.webCreator.webView.url!!,
                    )
                },
                onRefresh = { mWebProxy.mAgentWeb.urlLoader.reload() }
            )
        })

        binding.toolbar.toolbarContainer.isVisible(!isFullScreen)
        // When requested, the window brightness is forced to its maximum value of 1.0.
        if (brightness) {
            setWindowBrightness(this, 1.0F)
        }
    }

    override fun shareEnabled(): Boolean {
        return true
    }

    override fun isScrolled(): Boolean {
        return mWebProxy.isScrolled()
    }

    override fun setWebTitle(title: String?) {
        // A null page title changes nothing. A non-empty preset title always wins, so with title =
        // "Help" the toolbar keeps "Help" whatever the page reports.
        title?.let {
            if (this.title.isEmpty()) {
                setToolBarTitle(it)
            } else {
                setToolBarTitle(this.title)
            }
        }
    }
}
