/*
 * Shows a leader's news as a paged list with pull-to-refresh, load-more and video playback. The
 * first load and each refresh reset the page to 1, while load-more requests the current page. One
 * observer sends each result to the adapter and advances the page. A second observer watches the
 * request state to stop the refresh spinner and choose an error view or a load-more failure. A
 * skeleton covers the list from setup until the first state view is shown.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.comm.finishMore
import com.pellavia.comm.complete
import com.pellavia.www.company.ysnk.news.databinding.FragNewsListBinding
import com.pellavia.www.company.ysnk.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.ysnk.news.ui.vm.LeaderViewModel
import com.pellavia.www.company.ysnk.news.widget.FastScrollLinearLayoutManager
import com.pellavia.www.company.ysnk.news.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.dismissLoading
import unnamed.apiState
import unnamed.setPageData

@Suppress("unused")
class LeaderNewsListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {

    @JvmField
    var leaderId = 0

    private val mModel by lazy { ViewModelProvider(this).get(LeaderViewModel::class.java) }
    private var page = 1
    private val mAdapter by lazy { NewsListAdapter(lifecycle) }
    private val mSkeletonProxy by lazy { SkeletonProxy() }

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        VideoProxy.bindRecycler(binding.recyclerView)
        binding.stateView.getView(MultiStateView.ERROR)?.also {
            it.setOnClickListener(DebouncedClickListener(it, 800L, this))
        }
        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.run {
            preLoadNumber = 2
            setOnLoadMoreListener { loadData() }
        }
    }

    override fun initData() {
        // The page value checked here is still the page that was requested, because it only
        // advances at the end of this block.
        mModel.getOfficePersonInfoLiveData.observeInFragment(this) {
            if (page == 1) {
                // Only first-page results are posted, so listeners get the leader details once per
                // fresh load.
                LiveEventBus.get("LEADER_INFO", LeaderDetailsEntity::class.java).post(it)
            }
            val newsList = it.newList
            if (newsList == null) {
                // A null list means no more data, and the page is left unchanged.
                mAdapter.loadMoreModule.run { loadMoreEnd() }// 数据全部加载完毕
            } else {
                mAdapter.setPageData(page, newsList) {
                    showStateView(MultiStateView.CONTENT)
                }
                // An empty first page shows the empty view; an empty later page goes to finishMore
                // instead.
                if (page == 1 && newsList.isEmpty()) {
                    showStateView(MultiStateView.EMPTY)
                } else {
                    mAdapter.finishMore(newsList)
                }
                // The page advances only after a list arrives. For example, after page 1 loads,
                // the page becomes 2, so the next load-more requests page 2.
                page++
            }
        }
        mModel.getOfficePersonInfoLiveData.state
            .observeInFragment(this) { state ->
                apiState(
                    state,
                    onComplete = {
                        binding.refreshLayout.complete()
                        dismissLoading()
                    },
                    onError = { msg, code ->
                        if (page == 1) {
                            showStateView(MultiStateView.ERROR)
                        } else {
                            mAdapter.loadMoreModule.run { loadMoreFail() }  //加载失败
                        }
                    })
            }
        showSkeleton()
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    override fun onBackPressed(): Boolean {
        // When the bar UI is hidden, the back press is not consumed.
        if (!mBarProxy.isUIVisible()) {
            return false
        }
        // Leaving full-screen video uses up the back press first.
        return if (VideoProxy.backFromWindowFull()) {
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) {
            // Refresh and lazy loading pass true and restart from page 1; load-more keeps the
            // current page.
            page = 1
        }
        mModel.getOfficePersonInfo(page, leaderId)
    }

    private fun showSkeleton() {
        mSkeletonProxy.showRecyclerViewSkeleton(
            binding.recyclerView,
            lifecycle,
            mAdapter,
            R.layout.view_news_skeleton
        )
    }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    fun showStateView(state: Int) {
        // The skeleton is only hidden on page 1, because it only covers the first load.
        if (page == 1) {
            hideSkeleton()
        }
        binding.stateView.setViewState(state)
    }

}
