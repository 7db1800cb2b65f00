/*
 * Callback that takes a platform, ignores it, and calls dismissLoading on the stored fragment.
 */
package com.pellavia.www.company.ysnk.mine.ui

import unnamed.dismissLoading
import com.pellavia.comm.utils.Platform
import kotlin.jvm.functions.Function1

internal class DismissLoadingOnPlatform(private val fragment: MineFragment) : Function1<Platform, Unit> {
    override fun invoke(platform: Platform) {
        fragment.dismissLoading()
    }
}
