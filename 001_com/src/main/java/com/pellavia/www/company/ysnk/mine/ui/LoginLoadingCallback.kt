/*
 * No-argument callback that calls the fragment's showLoading with the login_loading string
 * resource.
 */
package com.pellavia.www.company.ysnk.mine.ui

import unnamed.showLoading
import com.pellavia.www.company.ysnk.mine.R
import kotlin.jvm.functions.Function0

internal class LoginLoadingCallback(private val fragment: MineFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoading(R.string.login_loading)
    }
}
