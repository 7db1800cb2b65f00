package com.pellavia.www.company.ysnk.mine.ui

import unnamed.toast
import kotlin.jvm.functions.Function2

internal object ErrorToastHandler : Function2<String, Int, Unit> {
    /**
     * Shows msg as a toast; the error code is ignored.
     */
    override fun invoke(msg: String, code: Int) {
        toast(msg)
    }
}
