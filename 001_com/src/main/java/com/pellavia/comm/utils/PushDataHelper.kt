/*
 * Reads a NewsEntity from the JSON extras with a new Gson each call; runCatching turns any
 * exception it throws into the null result.
 */
package com.pellavia.comm.utils

import com.google.gson.Gson
import com.pellavia.comm.entity.NewsEntity

object PushDataHelper {
    /** The news item that a push notification's extras (JSON) name; null when they don't parse. */
    fun getPushData(extras: String): NewsEntity? =
        runCatching { Gson().fromJson(extras, NewsEntity::class.java) }.getOrNull()
}
