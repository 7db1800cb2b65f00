/*
 * Replaces or appends adapter rows according to the page number of a paged list.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Shows page [page] of a list: the first page replaces the rows, a later one adds to them.
 * [onData] runs when the page brought rows.
 */
fun <T> BaseQuickAdapter<T, *>.setPageData(page: Int, list: List<T>?, onData: () -> Unit) {
    // An empty page 1 still replaces the rows, while a null later page leaves them as they are.
    // onData runs only for a page that brought rows.
    if (page == 1) setList(list) else if (list != null) addData(list)
    if (!list.isNullOrEmpty()) onData()
}
