/*
 * Shows a paged list for one column. It reloads from the first page on pull-to-refresh or a tap on
 * the error view, and appends pages on load-more. initView wires up the list, the refresh handler
 * and the retry handler. initData subscribes to the model's list data and request state, then
 * shows a skeleton and requests page 1. Each delivered page goes to the adapter under the current
 * page number, after which page advances, so page names the next page to request.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.ActSpecialListBinding
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsListAdapter
import com.pellavia.www.company.ysnk.news.ui.vm.NewsViewModel
import com.pellavia.www.company.ysnk.news.widget.FastScrollLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.SkeletonProxy
import unnamed.apiState
import unnamed.setPageData

/**
 * description ：数据列表
 */
class SpecialListActivity : BaseActivity<ActSpecialListBinding>(), OnRefreshListener {
    /**
     * 页面模型
     */
    private val mModel: NewsViewModel by lazy { ViewModelProvider(this).get(NewsViewModel::class.java) }

    /**
     * 下一次请求的页码
     */
    private var page: Int = 1

    /**
     * 栏目id
     */
    @JvmField
    var columnId: Int = 0

    /**
     * 栏目适配器
     */
    private val mAdapter: NewsListAdapter by lazy {
        // The lazy reads columnId once, on first access in initView, so columnId must be assigned
        // before then; later changes do not reach the adapter.
        NewsListAdapter(lifecycle, 18, columnId)
    }


    private val mSkeletonProxy: SkeletonProxy by lazy { SkeletonProxy() }

    /**
     * 加载数据
     */
    private fun loadData(isFirstPage: Boolean = false) {
        // Resetting restarts paging, so the next delivered result is handed to the adapter as page
        // 1.
        if (isFirstPage) page = 1
        mModel.getSpecialList(page, columnId)
    }

    private fun showStateView(state: Int) {
        // Only a result for the first page removes the skeleton shown by initData.
        if (page == 1) {
            hideSkeleton()
        }
        binding.stateView.setViewState(state)
    }

    private fun showSkeleton() {
        mSkeletonProxy.showRecyclerViewSkeleton(binding.recyclerView, lifecycle, mAdapter, R.layout.view_special_skeleton)
    }

    private fun hideSkeleton() {
        mSkeletonProxy.hide()
    }

    override fun initData() {
        mModel.getSpecialListLiveData.observeInActivity(this) {
            mAdapter.setPageData(page, it) {
                // content state
                showStateView(MultiStateView.CONTENT)
            }
            // Advances only after a page has arrived, so a failed request leaves page unchanged
            // and the next load-more or retry asks for the same page.
            page++
        }
        mModel.getSpecialListLiveData.state.observeInActivity(this) {
            apiState(it, onComplete = {
                binding.refreshLayout.complete()
            }, onError = { _, _ ->
                if (page == 1) {
                    // error state
                    showStateView(MultiStateView.ERROR)
                } else {
                    // page stays 1 until the first page arrives, so a failure then shows the full
                    // error view; a later failure keeps the list and only marks load-more as
                    // failed.
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }, onSuccess = {
                mAdapter.finishMore(it)
            }, onEmpty = {
                // empty state
                showStateView(MultiStateView.EMPTY)
            })
        }
        // The skeleton stays until showStateView runs for page 1 with content, error or empty.
        showSkeleton()
        loadData(true)
    }

    override fun initView() {
        setToolBarTitle(R.string.special_list)
        binding.run {
            recyclerView.layoutManager =
                FastScrollLinearLayoutManager(this@SpecialListActivity)
            recyclerView.adapter = mAdapter
            VideoProxy.bindRecycler(recyclerView)
            // retry from the error view
            stateView.getView(MultiStateView.ERROR)?.let {
                it.setOnClickListener(DebouncedClickListener(it, 800L, this@SpecialListActivity))
            }
            refreshLayout.setOnRefreshListener(this@SpecialListActivity)
            mAdapter.loadMoreModule.run {
                preLoadNumber = 2
                setOnLoadMoreListener { loadData() }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh header is closed by the onComplete callback registered in initData.
        loadData(true)
    }

    private class DebouncedClickListener(
        private val view: View,
        private val time: Long,
        private val activity: SpecialListActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // With time 800 and the last accepted click at 1000 ms, a click at 1500 is ignored
            // (500 is not above 800) and one at 1900 passes (900 > 800). A Checkable view skips
            // the wait. An accepted click records its time, shows the loading view and reloads
            // page 1.
            val curTimeStamp = System.currentTimeMillis()
            // ignore clicks that come within `time` ms of the last one
            if (curTimeStamp - view.lastClickTime > time || view is Checkable) {
                view.lastClickTime = curTimeStamp
                // loading state
                activity.showStateView(MultiStateView.LOADING)
                activity.loadData(true)
            }
        }
    }
}
