/*
 * No-argument callback that calls dismissLoading on the fragment it was built with.
 */
package com.pellavia.www.company.ysnk.mine.ui

import unnamed.dismissLoading
import kotlin.jvm.functions.Function0

internal class DismissLoadingCallback(private val fragment: MineFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
