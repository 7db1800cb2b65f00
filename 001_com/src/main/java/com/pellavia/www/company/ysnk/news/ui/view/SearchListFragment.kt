/*
 * Shows search results for searchText and type as a paged list loaded through NewsViewModel, with
 * pull-to-refresh and load-more. initView sets up the list and its listeners. lazyData, onRefresh
 * and the error view reload from page 1, while load-more requests the current page. initData
 * observes the delivered pages and the request state: pages go to the adapter and advance page,
 * and state changes end the refresh or switch the state view. page is shared by the loader and the
 * observer, so the observer's increment decides which page the next request asks for.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.FragNewsListBinding
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.ysnk.news.ui.vm.NewsViewModel
import com.pellavia.www.company.ysnk.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData

class SearchListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {
    @JvmField
    var type: Int = 1
    @JvmField
    var searchText = ""
    private val mModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    var page = 1
    internal val mAdapter by lazy {
        // Only type 3 passes 18 to the adapter; every other type passes null.
        NewsListAdapter(lifecycle, if (type == 3) 18 else null)
    }

    private val mSkeletonProxy by lazy { SkeletonProxy() }


    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }


    /**
     * Without isFirstPage, page keeps the value left by the last delivered result. For example,
     * after page 1 arrives, page is 2, so load-more asks for page 2.
     */
    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) {
            page = 1
        }
        mModel.getSearchNews(page, searchText, type)
    }

    private fun showSkeleton() {
        mSkeletonProxy.showRecyclerViewSkeleton(
            binding.recyclerView,
            lifecycle,
            mAdapter,
            when (type) {
                1 -> R.layout.view_news_skeleton
                2 -> R.layout.view_video_skeleton
                else -> R.layout.view_special_skeleton
            }
        )
    }

    internal fun showStateView(state: Int) {
        // The skeleton is hidden only on the first page, because later pages add to a list that is
        // already showing.
        if (page == 1) {
            hideSkeleton()
        }
        binding.stateView.setViewState(state)

    }

    override fun initData() {
        with(mModel) {
            getSearchListLiveData.observeInFragment(this@SearchListFragment) { data ->
                mAdapter.setPageData(page, data, {
                    showStateView(MultiStateView.CONTENT)
                })
                // page advances after every delivered result, whatever the adapter did with it.
                page++
            }

            getSearchListLiveData.state.observeInFragment(this@SearchListFragment) { state ->
                apiState(
                    state,
                    onComplete = {
                        binding.refreshLayout.complete()
                        dismissLoading()
                    },
                    onError = { _, _ ->
                        if (page == 1) {
                            // A first-page failure replaces the list with the error view. Later
                            // failures only mark the load-more as failed, so the items already
                            // loaded stay visible.
                            showStateView(MultiStateView.ERROR)
                        } else mAdapter.loadMoreModule.loadMoreFail()

                    },
                    onSuccess = { data ->
                        mAdapter.finishMore(data)
                    },
                    onEmpty = {
                        showStateView(MultiStateView.EMPTY)
                    }
                )
            }
        }
        // The skeleton appears once the observers are registered and stays until the first page's
        // state view is shown.
        showSkeleton()
    }

    override fun initView() {
        with(binding) {
            recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            VideoProxy.bindRecycler(recyclerView)
            // A click on the error view reloads page 1. Clicks less than 800 ms apart are ignored.
            stateView.getView(MultiStateView.ERROR)?.let { it.setOnClickListener(ThrottleClickListener(it, 800L, this@SearchListFragment)) }
            refreshLayout.setOnRefreshListener(this@SearchListFragment)
            mAdapter.loadMoreModule.run {
                // Load-more starts two items before the end of the list.
                preLoadNumber = 2
                setOnLoadMoreListener { loadData() }
            }
        }
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)

    }

    override fun onBackPressed(): Boolean {

        // While the bar UI is hidden, the back press is not consumed here.
        if (!mBarProxy.isUIVisible()) {
            return false
        }

        //全屏播放返回事件
        if (VideoProxy.backFromWindowFull()) {
            return true
        }


        return super.onBackPressed()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)

    }
}
