/*
 * Dispatches an ApiState to one callback according to its kind. Every callback defaults to doing
 * nothing, so callers pass only the ones they need.
 */
package unnamed

import com.pellavia.comm.base.ApiState

/** Hands a request's [state] to the callback for it. */
fun <T> apiState(
    state: ApiState<T>,
    onLoading: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
    onEmpty: () -> Unit = {},
    onError: (String, Int) -> Unit = { _, _ -> },
    onComplete: () -> Unit = {}
) {
    // The when has no else branch. Error passes the message first, then the code, matching
    // onError's (String, Int).
    when (state) {
        is ApiState.Loading -> onLoading()
        is ApiState.Success -> onSuccess(state.data)
        is ApiState.Empty -> onEmpty()
        is ApiState.Error -> onError(state.msg, state.code)
        is ApiState.Complete -> onComplete()
    }
}
