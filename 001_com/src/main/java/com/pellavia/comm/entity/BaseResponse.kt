/*
 * Wraps every answer; isSuccess holds only for code 200, and the default code 0 counts as a
 * failure.
 */
package com.pellavia.comm.entity

/** Every answer of the API server: a [code] (200 on success), a message and the [data]. */
class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    val isSuccess: Boolean get() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
