package com.pellavia.www.company.ysnk.mine.ui

import unnamed.dismissLoading
import unnamed.toast
import com.pellavia.comm.utils.Platform
import kotlin.jvm.functions.Function2

internal class AuthLoginErrorHandler(private val fragment: MineFragment) : Function2<Platform, Throwable?, Unit> {
    override fun invoke(t: Platform, u: Throwable?) {
        // Loading is dismissed first, before the toast or any exception.
        fragment.dismissLoading()
        // Requires a non-null throwable with a message, otherwise !! throws here.
        toast(u?.message!!)
    }
}
