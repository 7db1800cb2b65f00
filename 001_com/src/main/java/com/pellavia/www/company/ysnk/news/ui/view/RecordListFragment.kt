/*
 * Shows a paged list of record news of one type, fetched through NewsViewModel and displayed by
 * NewsListAdapter. A first load (lazyData) or pull-to-refresh calls loadData(true), which restarts
 * at page 1, while scrolling near the end calls loadData() for the next page. The list observer
 * hands each page to the adapter and advances page; the state observer ends the refresh and picks
 * the error, empty or load-more-failure display. The skeleton shown in initData is cleared by the
 * first state view shown on page 1.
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
import com.pellavia.www.company.ysnk.news.ui.vm.NewsViewModel
import com.pellavia.www.company.ysnk.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.setPageData

class RecordListFragment : BaseFragment<FragNewsListBinding>(), OnRefreshListener {


    /**
     * Chooses the skeleton layout (1 news, 2 video, anything else special) and the request type;
     * mAdapter reads it once, so it must be set before the adapter is first touched.
     */
    @JvmField
    var type = 1
    private val mModel: NewsViewModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }
    /**
     * Next page to request: reset to 1 on refresh and raised after each delivered list.
     */
    var page = 1

    val mAdapter by lazy { NewsListAdapter(lifecycle, if (type == 3) 18 else null) }

    private val mSkeletonProxy by lazy { SkeletonProxy() }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) {
            page = 1
        }
        mModel.getRecordNews(page, type)
    }

    private fun showSkeleton() {
        mSkeletonProxy.showRecyclerViewSkeleton(
            binding.recyclerView,
            lifecycle,
            mAdapter,
            when (type) {
                1 -> {
                    R.layout.view_news_skeleton
                }
                2 -> {
                    R.layout.view_video_skeleton
                }
                else -> {
                    R.layout.view_special_skeleton
                }
            }
        )
    }

    fun showStateView(state: Int) {
        // Only the first page is covered by a skeleton, so later pages leave it alone.
        if (page == 1) {
            hideSkeleton()
        }
        binding.stateView.setViewState(state)
    }

    override fun initData() {
        mModel.getRecordListLiveData.observeInFragment(this) {
            mAdapter.setPageData(page, it, {
                showStateView(MultiStateView.CONTENT)
            })
            // Raised after setPageData so the adapter sees the page just received; page 1's data
            // arrives, is treated as the first page, then page becomes 2 for load-more.
            page++
        }

        mModel.getRecordListLiveData.state.observeInFragment(this) { state ->
            apiState(
                state,
                onComplete = {
                    binding.refreshLayout.complete()
                    dismissLoading()
                },
                onError = { _, _ ->
                    if (page == 1) {
                        showStateView(MultiStateView.ERROR)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                },
                onSuccess = {
                    mAdapter.finishMore(it)
                },
                onEmpty = {
                    showStateView(MultiStateView.EMPTY)
                }
            )
        }
        // Shown after both observers are registered, before lazyData issues the first request.
        showSkeleton()
    }

    override fun initView() {
        binding.recyclerView.layoutManager = FastScrollLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        VideoProxy.bindRecycler(binding.recyclerView)
        // Retry from the error view, ignoring clicks closer than 800 ms apart
        binding.stateView.getView(MultiStateView.ERROR)?.let {
            it.setOnClickListener(DebouncedClickListener(it, 800L, this))
        }

        binding.refreshLayout.setOnRefreshListener(this)
        mAdapter.loadMoreModule.preLoadNumber = 2
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }


    override fun onBackPressed(): Boolean {
        // When the bar UI is hidden the press is left unhandled; otherwise leaving full-screen
        // video takes priority over default handling.
        if (!mBarProxy.isUIVisible()) return false
        if (VideoProxy.backFromWindowFull()) {
            return true
        }
        return super.onBackPressed()
    }


    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }


}
