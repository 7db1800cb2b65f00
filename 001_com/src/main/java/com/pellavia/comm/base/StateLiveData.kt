/*
 * Pairs a request's result with its progress. The result is this LiveData's value, and the
 * progress is a second LiveData of ApiState, made on first use.
 */
package com.pellavia.comm.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Where a request stands: loading, done with data, done with an empty first page, failed, finished. */
sealed class ApiState<out T> {
    /**
     * out T lets the states without data, typed Nothing, stand in for any ApiState<T>.
     */
    object Loading : ApiState<Nothing>()
    class Success<T>(val data: T) : ApiState<T>()
    object Empty : ApiState<Nothing>()
    class Error(val msg: String, val code: Int) : ApiState<Nothing>()
    object Complete : ApiState<Nothing>()
}

/** A request's result, with the request's [state] beside it. */
open class StateLiveData<T> : MutableLiveData<T>() {
    val state: StateLiveData<ApiState<T>> by lazy { StateLiveData() }

    fun observeInActivity(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    /**
     * viewLifecycleOwner drops the observer when the page's view is destroyed, so a rebuilt view
     * does not add a second one.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observe(fragment.viewLifecycleOwner, observer)
}
