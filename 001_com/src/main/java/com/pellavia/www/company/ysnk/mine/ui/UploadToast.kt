package com.pellavia.www.company.ysnk.mine.ui

import unnamed.toast

class UploadToast : (String, Int) -> Unit {
    /**
     * index is ignored; only the message text reaches the toast.
     */
    override fun invoke(msg:String, index: Int) {
        toast(msg)
        return Unit
    }
}
