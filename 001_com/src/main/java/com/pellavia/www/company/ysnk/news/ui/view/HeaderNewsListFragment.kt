/*
 * Shows a paged news list for one header id, fed by a view model's LiveData. loadData requests the
 * current page; the data observer hands the result to the adapter and then advances page, while
 * the state observer ends refresh and handles error, empty and load-more results. page is the
 * shared counter: loadData(true) resets it to 1, and the skeleton and error view apply only while
 * it is 1. Loads start from lazyData, pull-to-refresh, the error view's retry tap and the
 * adapter's load-more callback.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.FragNewsListBinding
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.ysnk.news.ui.vm.PartyNumberViewModel
import com.pellavia.www.company.ysnk.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData

class HeaderNewsListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    /**
     * Read on each request, so a change applies from the next load.
     */
    @JvmField
    var headerId = 0

    private val mModel by lazy { ViewModelProvider(this).get(PartyNumberViewModel::class.java) }

    /**
     * Next page to request; it advances only after data arrives, so a failed load asks for the
     * same page again.
     */
    private var page = 1

    internal val mAdapter by lazy { NewsListAdapter(lifecycle) }

    private val mSkeletonProxy by lazy { SkeletonProxy() }
    /**
     * Returns false while the bar proxy reports the UI hidden; otherwise leaving full-window video
     * consumes the press, and the base class handles it if there is none.
     */
    override fun onBackPressed(): Boolean {
        return if (mBarProxy.isUIVisible()) {
            if (VideoProxy.backFromWindowFull()) {
                true
            } else {
                super.onBackPressed()
            }
        } else {
            false
        }
    }

    private fun showSkeleton() =
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, R.layout.view_news_skeleton)

    private fun hideSkeleton() = mSkeletonProxy.hide()

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getHeaderNews(page, headerId)
    }

    // state: CONTENT with data, ERROR/EMPTY from the state callbacks, LOADING from the retry click
    internal fun showStateView(state: Int) {
        // Only a page-1 state change removes the skeleton; on later pages this just sets the state
        // view.
        if (page == 1) hideSkeleton()
        binding.stateView.setViewState(state)
    }

    override fun initData() {
        mModel.apply {
            getHeaderNewsLiveData.observeInFragment(this@HeaderNewsListFragment) {
                // Runs before page++, so the adapter gets the page that was requested; after page
                // 1 loads, page becomes 2 for load-more.
                mAdapter.setPageData(page, it, {
                    showStateView(MultiStateView.CONTENT)
                })
                page++
            }
            getHeaderNewsLiveData.state.observeInFragment(this@HeaderNewsListFragment) { state ->
                apiState(state, onComplete = {
                    binding.refreshLayout.complete()
                    this@HeaderNewsListFragment.dismissLoading()
                }, onError = { _, _ ->
                    if (page == 1) {
                        // A first-page failure shows the error view, whose tap retries page 1.
                        showStateView(MultiStateView.ERROR)
                    } else {
                        // A later-page failure keeps loaded items and marks load-more failed, with
                        // page unchanged.
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }, onSuccess = {
                    mAdapter.finishMore(it)
                }, onEmpty = {
                    showStateView(MultiStateView.EMPTY)
                })
            }
        }
        // Stays visible until showStateView runs while page is 1.
        showSkeleton()
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = FastScrollLinearLayoutManager(requireContext())
            adapter = mAdapter
            VideoProxy.bindRecycler(this)
        }
        // Tapping the error view reloads the first page; taps within 800 ms of the last
        // accepted one are ignored.
        binding.stateView.getView(MultiStateView.ERROR)?.let { it.setOnClickListener(DebounceClickListener(it, 800L, this)) }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.apply {
            // Load-more fires when 2 items remain; loadData() without arguments keeps the current
            // page.
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun lazyData() {
        super.lazyData()
        // The first load resets to page 1.
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts from page 1; onComplete in the state observer ends the refresh animation.
        loadData(true)
    }
}
