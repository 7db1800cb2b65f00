package com.pellavia.www.company.ysnk.mine.ui

import unnamed.dismissLoading
import unnamed.toast
import com.pellavia.comm.getString
import com.pellavia.comm.utils.Platform
import com.pellavia.www.company.ysnk.mine.R
import kotlin.jvm.functions.Function2

internal class AuthLoginErrorHandler(private val fragment: MineFragment) : Function2<Platform, Throwable?, Unit> {
    override fun invoke(platform: Platform, error: Throwable?) {
        // Loading is dismissed first, before the toast or any exception.
        fragment.dismissLoading()
        // A null throwable or one without a message shows the generic login failure.
        toast(error?.message ?: getString(fragment.requireContext(), R.string.login_error))
    }
}
