/*
 * View models extend this to get one AppApiService client each, made on the first use of mApi.
 */
package com.pellavia.www.company.ysnk.base

import com.pellavia.comm.base.BaseViewModel
import com.pellavia.comm.http.RetrofitClient
import unnamed.AppApiService

open class BaseAppViewModel : BaseViewModel() {
    val mApi: AppApiService by lazy { RetrofitClient.create(AppApiService::class.java) }
}
