/*
 * Gives media view models a MediaApiService from RetrofitClient, built once per instance when mApi
 * is first read.
 */
package com.pellavia.www.company.ysnk.media.base

import com.pellavia.comm.base.BaseViewModel
import com.pellavia.comm.http.RetrofitClient
import unnamed.MediaApiService

open class BaseMediaViewModel : BaseViewModel() {
    val mApi: MediaApiService by lazy { RetrofitClient.create(MediaApiService::class.java) }
}
