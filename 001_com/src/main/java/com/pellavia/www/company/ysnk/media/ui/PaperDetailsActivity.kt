/*
 * Shows a paper's details as HTML in an embedded web view, with a skeleton placeholder while
 * loading and a state view for errors. initData registers observers and then asks PaperViewModel
 * for the details. The returned HTML is loaded into the web view, and onPageFinished switches to
 * the content state. isCollect holds the collection status: IsCollectWorker results set it and
 * CollectWorker results flip it. The toolbar menu opens a share dialog that uses isCollect to
 * collect or report.
 */
package com.pellavia.www.company.ysnk.media.ui

import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import unnamed.AppConfig
import unnamed.AppSettings
import com.pellavia.comm.base.BaseWebActivity
import unnamed.WebPageHost
import com.pellavia.comm.utils.ShareProxy
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.loadHtml
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.comm.works.CollectWorker
import com.pellavia.comm.works.IsCollectWorker
import com.pellavia.comm.works.ReportWorker
import com.pellavia.www.company.ysnk.media.R
import com.pellavia.www.company.ysnk.media.databinding.ActPaperDetailsBinding
import com.therouter.TheRouter

class PaperDetailsActivity : BaseWebActivity<ActPaperDetailsBinding>(),
    WebPageHost {

    /**
     * Exposed as a plain JVM field. Read in initData and onResume, and sent as a string nid to the
     * collect, report and is-collect workers.
     */
    @JvmField
    var contentId: Int = 0
    @JvmField
    var paperId: Int = 0
    /**
     * Passed to the share dialog; stays false until an is-collect result arrives.
     */
    private var isCollect: Boolean = false

    internal val mModel by lazy { ViewModelProvider(this)[PaperViewModel::class.java] }

    private val mSkeletonProxy by lazy { SkeletonProxy() }
    private val mShareProxy by lazy { ShareProxy(this) }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    /**
     * Returns true when logged in. Otherwise it opens the login route and returns false, so the
     * caller skips its action.
     */
    internal fun checkLogin(): Boolean {
        if (AppConfig.isLogin()) return true
        TheRouter.build("/mine/login").navigation()
        return false
    }

    private fun showSkeleton() {
        mSkeletonProxy.showViewSkeleton(
            view = binding.show,
            lifecycle = lifecycle,
            layoutId = R.layout.view_manuscript_skeleton
        )
    }

    /**
     * LOADING only shows the skeleton and leaves the state view as it was. CONTENT also hides the
     * skeleton before being applied.
     */
    internal fun showStateView(state: Int) {
        when (state) {
            // The loading state is shown by the skeleton, not by the state view
            MultiStateView.LOADING -> {
                showSkeleton()
                return
            }
            // CONTENT hides the skeleton and then falls through to set the state view; ERROR and
            // any other state only set the state view.
            MultiStateView.CONTENT -> hideSkeleton()
        }
        binding.stateView.setViewState(state)
    }

    override fun initView() {
        hideToolbarDivider()
        // The error view is shown when loading fails. Tapping it reloads the details, at most
        // once per 800 ms.
        binding.stateView.getView(MultiStateView.ERROR)?.also {
            it.setOnClickListener(
                ReloadPaperDetailsClickListener(
                    view = it,
                    interval = 800L,
                    activity = this
                )
            )
        }
        setToolBarMenu {
            // The menu does nothing until details with a share object have been delivered.
            mModel.paperDetailsLiveData.value?.share?.also {
                mShareProxy.showShareDialog(
                    share = it,
                    isCollection = isCollect,
                    onCollection = {
                        if (checkLogin()) CollectWorker.startCollect(
                            this@PaperDetailsActivity,
                            isCollect,
                            contentId.toString(),
                            3
                        )
                    },
                    onReportText = {
                        ReportWorker.startPostReport(
                            context = this@PaperDetailsActivity,
                            content = it,
                            nid = contentId.toString(),
                            identify = 1
                        )
                    }
                )
            }
        }
        // The bundled top logo is set first; a non-empty icon name from config then replaces it.
        if (AppSettings.instance.config.isNewsTopIcon) {
            this.setToolBarIcon(R.drawable.ic_news_top_logo)
            AppSettings.instance.config.news_top_icon_name?.let {
                if (!TextUtils.isEmpty(it)) setToolBarIcon(it)
            }
        }
    }

    override fun initData() {
        IsCollectWorker.observeResult(
            activity = this,
            owner = this,
            nid = contentId.toString()
        ) {
            isCollect = it
        }
        CollectWorker.observeResult(
            activity = this,
            owner = this,
            contentId.toString()
        ) {
            // Each collect result flips the local flag rather than reading a value from the
            // result.
            isCollect = !isCollect
        }
        mModel.apply {
            paperDetailsLiveData.observeInActivity(this@PaperDetailsActivity) {
                // The result is force-unwrapped, so a details value with a null result throws
                // here.
                mWebProxy.mAgentWeb.loadHtml(it.result!!)
            }
            paperDetailsLiveData.state.observeInActivity(this@PaperDetailsActivity) {
                // Only loading and error are handled here; the content state comes from
                // onPageFinished once the HTML has rendered.
                apiState(it, onLoading = {
                    showStateView(MultiStateView.LOADING)
                }, onError = { msg, _ ->
                    toast(msg)
                    showStateView(MultiStateView.ERROR)
                })
            }
            // Requested after the observers are registered, so they receive the loading state and
            // the result.
            getPaperDetails(contentId = contentId, paperId = paperId)
        }
    }

    /**
     * The second id is always empty.
     */
    override fun getTargetId(): Pair<String?, String?> = Pair(contentId.toString(), "")

    override fun isTitle(): Boolean = false

    override fun isProgress(): Boolean = false

    /**
     * No URL is used; the page comes from the HTML loaded in initData.
     */
    override fun getUrl(): String? = null

    override fun getWebParent(): ViewGroup = binding.container

    override fun onPageStarted() {
        super.onPageStarted()
    }

    override fun onPageFinished() {
        super.onPageFinished()
        // Hides the skeleton and reveals the content once the page is rendered.
        showStateView(MultiStateView.CONTENT)
    }

    override fun isScrolled(): Boolean = mWebProxy.isScrolled()

    override fun onResume() {
        super.onResume()
        // Refreshes the collection status on every resume while logged in, including a return from
        // the login screen. The result reaches isCollect through the observer registered in
        // initData.
        if (AppConfig.isLogin()) IsCollectWorker.startIsCollect(
            context = this,
            nid = contentId.toString(),
            identify = 3
        )
    }

}
