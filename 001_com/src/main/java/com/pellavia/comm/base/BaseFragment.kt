/*
 * Drives a page's lifecycle: creating the view injects route arguments and inflates the binding,
 * onViewCreated runs initView and initData, and the first resume after each view creation runs
 * lazyData. The binding and the loaded flag live only as long as the view, and both are cleared
 * when it is destroyed. A page whose view is rebuilt therefore loads its lazy data again. On every
 * resume, BarProxy reapplies the status bar of a page that implements IImmersion.
 */
package com.pellavia.comm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.LoadingProxy
import unnamed.IImmersion
import unnamed.Refreshable

/**
 * Base of the app's pages: inflates the binding [VB] and fills the route arguments, runs
 * [initView] and [initData] once the view exists and [lazyData] on the first resume, so a tab
 * loads only when it is first shown.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), Refreshable {
    private var _binding: VB? = null
    /**
     * Reading it before onCreateView or after onDestroyView throws.
     */
    val binding: VB get() = _binding!!

    private var loaded = false

    val mBarProxy = BarProxy(this)

    /**
     * requireContext needs the fragment attached, so first read this only while it is.
     */
    val loadingProxy: LoadingProxy by lazy { LoadingProxy(requireContext()) }

    val navigationBarColor: Int get() = SkinHelper.getColor(R.color.navigation_bar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        injectRouteArguments(this)
        _binding = inflateBinding(this, BaseFragment::class.java, 0, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        mBarProxy.onResume()
        // The flag makes lazyData run once per view, not on every return to the page.
        if (!loaded) {
            loaded = true
            lazyData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        loaded = false
    }

    abstract fun initView()

    abstract fun initData()

    /** Loads the page's data the first time it is shown. */
    open fun lazyData() {}

    /** Reloads the page, as when its tab is tapped again. */
    override fun onRefresh() {}

    /** Lets the page take the back key first; true when it did. */
    open fun onBackPressed(): Boolean = false
}

/** Tells whether a page is on screen, and gives an [IImmersion] page its status bar when it shows. */
class BarProxy(private val fragment: Fragment) {
    /**
     * A page counts as visible only when it is resumed and not hidden.
     */
    fun isUIVisible(): Boolean = fragment.isResumed && !fragment.isHidden

    internal fun onResume() {
        (fragment as? IImmersion)?.takeIf { it.immersionBarEnabled() }?.initImmersionBar()
    }
}
