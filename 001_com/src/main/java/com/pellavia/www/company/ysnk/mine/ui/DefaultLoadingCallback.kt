/*
 * No-argument callback that calls the fragment's showLoading without a string resource.
 */
package com.pellavia.www.company.ysnk.mine.ui

import unnamed.showLoading
import kotlin.jvm.functions.Function0

internal class DefaultLoadingCallback(private val fragment: MineFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoading()
    }
}
