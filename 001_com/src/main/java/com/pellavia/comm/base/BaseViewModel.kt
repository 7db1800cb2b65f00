/*
 * Wraps one request in a coroutine that reports its progress on a StateLiveData. The state goes to
 * Loading, the result is set as the value, and the state moves on. launchUI and launchUIPage
 * differ only in how a success becomes a state; each passes that choice to the shared launch.
 */
package com.pellavia.comm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavia.comm.http.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs requests for a screen and posts their results and states to a [StateLiveData]. */
open class BaseViewModel : ViewModel() {

    /**
     * Runs [request] in [scope]: [liveData] gets its result (which may be null, as an answer
     * without data), and its state goes Loading, then
     * Success or Error, then Complete. A failure also reaches [failureCallback] with its message
     * and code (an [ApiException]'s code, else -1).
     */
    fun <T> launchUI(
        request: suspend () -> T?,
        liveData: StateLiveData<T>? = null,
        failureCallback: ((String, Int) -> Unit)? = null,
        scope: CoroutineScope = viewModelScope
    ): Job = launch(request, liveData, failureCallback, scope) { ApiState.Success(it) }

    /**
     * As [launchUI], for page [page] of a list: an empty first page is posted as Empty, so the
     * screen shows its empty state; an empty later page is a Success, which ends the load-more.
     */
    fun <T> launchUIPage(
        page: Int,
        request: suspend () -> List<T>,
        liveData: StateLiveData<List<T>>,
        failureCallback: ((String, Int) -> Unit)? = null,
        scope: CoroutineScope = viewModelScope
    ): Job = launch(request, liveData, failureCallback, scope) {
        if (page == 1 && it.isEmpty()) ApiState.Empty else ApiState.Success(it)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> launch(
        request: suspend () -> T?,
        liveData: StateLiveData<T>?,
        failureCallback: ((String, Int) -> Unit)?,
        scope: CoroutineScope,
        success: (T) -> ApiState<T>
    ): Job = scope.launch {
        // setValue needs the main thread. viewModelScope gives it, so a scope passed in must run
        // there too.
        liveData?.state?.value = ApiState.Loading
        try {
            // The cast is not checked at run time, so a null result reaches both the value and the
            // Success state.
            val data = request() as T
            // The value is set before the state, so an observer of Success can already read it.
            liveData?.value = data
            liveData?.state?.value = success(data)
        } catch (e: CancellationException) {
            // Cancellation is thrown on, so a cancelled request posts neither Error nor Complete.
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: e.toString()
            val code = (e as? ApiException)?.code ?: -1
            liveData?.state?.value = ApiState.Error(msg, code)
            failureCallback?.invoke(msg, code)
        }
        liveData?.state?.value = ApiState.Complete
    }
}
