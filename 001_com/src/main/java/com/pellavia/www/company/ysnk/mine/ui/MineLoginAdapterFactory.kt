/*
 * Each call builds and returns a new MineLoginAdapter.
 */
package com.pellavia.www.company.ysnk.mine.ui

import kotlin.jvm.functions.Function0

internal object MineLoginAdapterFactory : Function0<MineLoginAdapter> {
    override fun invoke() = MineLoginAdapter()
}
