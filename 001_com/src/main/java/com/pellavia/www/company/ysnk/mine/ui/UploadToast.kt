package com.pellavia.www.company.ysnk.mine.ui

import unnamed.toast

class UploadToast : (String, Int) -> Unit {
    /**
     * the error code is ignored; only the message text reaches the toast.
     */
    override fun invoke(msg:String, code: Int) {
        toast(msg)
        return Unit
    }
}
