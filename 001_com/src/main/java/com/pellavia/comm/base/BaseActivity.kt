/*
 * Sets up every screen in a fixed order: route arguments, then the binding and content view, then
 * the toolbar's back button and the status and navigation bars, and last the subclass's initView
 * and initData. The toolbar helpers all go through one binding found by reflection. A screen whose
 * binding has no toolbar field leaves them doing nothing.
 */
package com.pellavia.comm.base

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.R
import com.pellavia.comm.databinding.LayoutToolbarBinding
import com.pellavia.comm.isVisible
import com.pellavia.comm.skin.SkinHelper

/**
 * Base of the app's screens: inflates the binding [VB], fills the route arguments, sets up the
 * status bar and the included toolbar (a binding field named toolbar), then runs [initView] and
 * [initData].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    private val toolbar: LayoutToolbarBinding? by lazy {
        // Any failure, such as a binding without a public toolbar field, turns into null.
        runCatching { binding.javaClass.getField("toolbar").get(binding) as? LayoutToolbarBinding }.getOrNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, so the route fields are set before initView and initData read
        // them.
        injectRouteArguments(this)
        // Index 0 picks VB, the only type argument of BaseActivity.
        binding = inflateBinding(this, BaseActivity::class.java, 0, layoutInflater, null)
        setContentView(binding.root)
        // This is the first read of the lazy toolbar, so it must come after binding is assigned.
        toolbar?.toolbarBack?.setOnClickListener { onBackPressed() }
        initImmersionBar()
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    open fun initImmersionBar() {
        // The status bar text is dark unless dark mode is on.
        ImmersionBar.with(this)
            .statusBarDarkFont(!SkinHelper.isDarkMode(), 0.2f)
            .navigationBarColorInt(getNavigationBarColor())
            .init()
    }

    /** Whether the screen offers sharing; screens with a share menu say so. */
    open fun shareEnabled(): Boolean = false

    fun getNavigationBarColor(): Int = SkinHelper.getColor(R.color.navigation_bar)

    fun setToolBarTitle(title: String) {
        toolbar?.toolbarTitle?.text = title
    }

    fun setToolBarTitle(@StringRes title: Int) = setToolBarTitle(getString(title))

    /** Shows (or hides) the toolbar's menu; a tap runs [action]. */
    fun setToolBarMenu(isShow: Boolean = true, action: () -> Unit) {
        toolbar?.toolbarMenu?.apply {
            isVisible(isShow)
            // Each call replaces the menu's previous click listener.
            setOnClickListener { action() }
        }
    }

    /** Shows a logo in the toolbar in place of the title. */
    fun setToolBarIcon(@DrawableRes icon: Int) {
        toolbar?.toolbarIcon?.apply {
            setActualImageResource(icon)
            visibility = View.VISIBLE
        }
    }

    fun setToolBarIcon(url: String) {
        toolbar?.toolbarIcon?.apply {
            setImageURI(url)
            visibility = View.VISIBLE
        }
    }

    fun hideToolbarDivider() {
        toolbar?.toolbarDivider?.isVisible(false)
    }
}
