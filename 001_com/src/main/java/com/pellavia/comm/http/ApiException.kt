package com.pellavia.comm.http

import java.io.IOException

/** A failure the server reported in its answer ([code] and message), thrown from an interceptor. */
class ApiException(val code: Int, msg: String?) : IOException(msg)
