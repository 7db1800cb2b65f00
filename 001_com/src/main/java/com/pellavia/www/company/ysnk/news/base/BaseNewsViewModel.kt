/*
 * Base of the news view models: each instance lazily builds its own NewsApiService through
 * RetrofitClient when mApi is first read.
 */
package com.pellavia.www.company.ysnk.news.base

import com.pellavia.comm.base.BaseViewModel
import com.pellavia.comm.http.RetrofitClient
import unnamed.NewsApiService

open class BaseNewsViewModel : BaseViewModel() {
    val mApi: NewsApiService by lazy { RetrofitClient.create(NewsApiService::class.java) }
}
