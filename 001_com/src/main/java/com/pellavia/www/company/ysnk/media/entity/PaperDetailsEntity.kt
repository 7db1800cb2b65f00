package com.pellavia.www.company.ysnk.media.entity

import com.pellavia.comm.utils.ShareEntity

/** A newspaper article: its page as HTML ([result]) and what sharing it shares. */
class PaperDetailsEntity(val result: String? = null, val share: ShareEntity? = null)
