package com.pellavia.comm.utils

/** The places a share can go. */
enum class Platform { WECHAT, SINA, WECHAT_CIRCLE, QQ, QZONE, NONE }
