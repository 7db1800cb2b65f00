/*
 * Shows a two-column grid of media menu entries from MediaViewModel and opens an article for a
 * tapped entry. initView sets up the retry click, the grid, its spacing and item clicks. initData
 * subscribes to the menu data and its request state, switching between the loading, content and
 * error views. lazyData, onRefresh and the retry click all call getMediaMenu. Results reach the
 * adapter only through the observers set up in initData. onTheme tints an icon with a color from
 * the current skin.
 */
package com.pellavia.www.company.ysnk.media.ui

import android.graphics.Color
import android.util.TypedValue
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.weight.MultiStateView
import com.pellavia.www.company.ysnk.media.R
import com.pellavia.www.company.ysnk.media.databinding.FragMediaBinding
import unnamed.ArticleLauncher
import unnamed.IImmersion
import unnamed.ThemeSkinListener
import unnamed.apiState
import unnamed.toast

class MediaFragment : BaseFragment<FragMediaBinding>(), IImmersion, ThemeSkinListener {

    private val mAdapter by lazy { MediaAdapter() }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it and its LiveData outlive
     * configuration changes but are not shared with the activity.
     */
    private val mMediaModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    override fun immersionBarEnabled(): Boolean = true

    override fun initImmersionBar() = ImmersionBar.with(this).also {
        it.navigationBarColorInt(navigationBarColor)
        it.statusBarDarkFont(false)
    }.init()

    override fun initView() {
        binding.c.getView(MultiStateView.ERROR)?.let { view ->
            // Retry loading; clicks within 800 ms of the last one are ignored
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views pass regardless of the interval, and lastClickTime moves only on
                // accepted clicks; e.g. if a click at 1000 ms loads, one at 1500 is ignored and
                // one at 1900 loads again.
                if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    mMediaModel.getMediaMenu()
                }
            }
        }
        // The layout manager refuses vertical scrolling, so the grid never scrolls by itself.
        binding.d.layoutManager = object : GridLayoutManager(requireContext(), 2) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.d.adapter = mAdapter
        // A transparent divider of 18 dp spaces the items, including
        // the outer edges and after the last row.
        requireContext().dividerBuilder()
            .color(Color.TRANSPARENT).size(18, TypedValue.COMPLEX_UNIT_DIP)
            .showLastDivider().showSideDividers().build().addTo(binding.d)
        mAdapter.setOnItemClickListener { _, _, position ->
            ArticleLauncher.start(mAdapter.getItem(position))
        }
    }

    override fun initData() = mMediaModel.run {
        menuLiveData.observeInFragment(this@MediaFragment, Observer {
            mAdapter.setList(it)
            // Any emitted list, even an empty one, switches the state view to content.
            showStateView(MultiStateView.CONTENT)
        })
        // Failure shows the error view, the one that carries the retry listener set up in initView.
        menuLiveData.state.observeInFragment(this@MediaFragment, Observer {
            // Only loading and error are handled here; success is left to the data observer above.
            apiState(it,
                onLoading = { showStateView(MultiStateView.LOADING) },
                onError = { msg, _ ->
                    toast(msg)
                    showStateView(MultiStateView.ERROR)
                }
            )
        })
    }

    override fun lazyData() {
        mMediaModel.getMediaMenu()
    }

    private fun showStateView(state: Int) {
        binding.c.setViewState(state)
    }

    override fun onRefresh() {
        mMediaModel.getMediaMenu()
    }

    override fun onTheme() {
        binding.b.setColorFilter(SkinHelper.getColor(R.color.media_icon))
    }

}
