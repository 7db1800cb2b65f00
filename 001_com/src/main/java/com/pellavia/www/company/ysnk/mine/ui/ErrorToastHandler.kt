package com.pellavia.www.company.ysnk.mine.ui

import unnamed.toast
import kotlin.jvm.functions.Function2

internal object ErrorToastHandler : Function2<String, Int, Unit> {
    /**
     * Shows msg as a toast; the duration argument is ignored.
     */
    override fun invoke(msg: String, duration: Int) {
        toast(msg)
    }
}
