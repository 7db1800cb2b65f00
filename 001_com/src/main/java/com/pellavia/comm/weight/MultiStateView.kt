/*
 * Construction inflates the error, empty and loading layouts as hidden children and keys them by
 * state. Every other child, such as the views declared inside it in a layout, counts as content.
 * setViewState shows the children of one state and hides the rest, so several content views show
 * together.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pellavia.comm.R

/**
 * Shows one state of a page at a time: 0 its content (the views given in the layout), 1 the error
 * view, 2 the empty view, 3 the loading view.
 */
class MultiStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val stateViews = HashMap<Int, View>()
    /**
     * This is only recorded: until the first setViewState, the content views keep their own
     * visibility.
     */
    private var state = CONTENT

    init {
        val inflater = LayoutInflater.from(context)
        for ((viewState, layout) in listOf(
            ERROR to R.layout.view_state_error, EMPTY to R.layout.view_state_empty, LOADING to R.layout.view_state_loading
        )) {
            // Each layout is inflated against this view to get its layout params, then added by
            // hand.
            stateViews[viewState] = inflater.inflate(layout, this, false).also {
                it.visibility = View.GONE
                addView(it)
            }
        }
    }

    /** The view of [state]; the content when several views make it up is the first of them. */
    fun getView(state: Int): View? =
        if (state == CONTENT) (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in stateViews.values }
        else stateViews[state]

    fun getViewState(): Int = state

    fun setViewState(state: Int) {
        this.state = state
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // For example, LOADING shows only the loading view; a value with no views, such as 7,
            // hides every child.
            val childState = stateViews.entries.firstOrNull { it.value == child }?.key ?: CONTENT
            child.visibility = if (childState == state) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val CONTENT = 0
        const val ERROR = 1
        const val EMPTY = 2
        const val LOADING = 3
    }
}
