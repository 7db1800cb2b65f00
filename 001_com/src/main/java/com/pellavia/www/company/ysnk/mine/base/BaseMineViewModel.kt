/*
 * Base of the mine view models: each instance builds its own ApiService through RetrofitClient the
 * first time mApi is read.
 */
package com.pellavia.www.company.ysnk.mine.base

import com.pellavia.comm.base.BaseViewModel
import com.pellavia.comm.http.RetrofitClient
import unnamed.ApiService

open class BaseMineViewModel : BaseViewModel() {
    val mApi: ApiService by lazy { RetrofitClient.create(ApiService::class.java) }
}
