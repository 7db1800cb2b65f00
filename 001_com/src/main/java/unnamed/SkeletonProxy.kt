/*
 * Swaps real content for a skeleton and keeps one restore action. A new show first restores the
 * previous one, hide runs the restore once, and ON_DESTROY of the lifecycle calls hide.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a skeleton (grey placeholder shapes) while a page loads: rows of a skeleton layout in a
 * list, or a skeleton layout in place of a view. [hide] puts the real content back; so does the
 * end of the lifecycle.
 */
class SkeletonProxy {
    /**
     * This is null when nothing is shown. It is the only state, so one proxy handles one skeleton
     * at a time.
     */
    private var restore: (() -> Unit)? = null

    fun showRecyclerViewSkeleton(
        view: RecyclerView, lifecycle: Lifecycle, adapter: RecyclerView.Adapter<*>, @LayoutRes layoutId: Int
    ) {
        hide()
        // The placeholder adapter inflates the layout for ROWS rows and binds nothing. The real
        // adapter comes back only through hide.
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = ROWS
        }
        show(lifecycle) { view.adapter = adapter }
    }

    fun showViewSkeleton(view: View, lifecycle: Lifecycle, @LayoutRes layoutId: Int) {
        hide()
        // The view must already have a ViewGroup parent, or the cast throws. The skeleton takes
        // the view's index and layout params, so it fills the same place. On restore, the view
        // goes back at that index with its own params, which relies on the parent's other children
        // not having moved.
        val parent = view.parent as ViewGroup
        val index = parent.indexOfChild(view)
        val skeleton = LayoutInflater.from(view.context).inflate(layoutId, parent, false)
        parent.removeViewAt(index)
        parent.addView(skeleton, index, view.layoutParams)
        show(lifecycle) {
            parent.removeView(skeleton)
            parent.addView(view, index)
        }
    }

    fun hide() {
        // Clearing restore before running it makes a second hide, or an ON_DESTROY after hide, do
        // nothing.
        val back = restore ?: return
        restore = null
        back()
    }

    private fun show(lifecycle: Lifecycle, back: () -> Unit) {
        restore = back
        // Each show adds its own observer. At ON_DESTROY each observer calls hide, and only the
        // first finds a restore to run.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) hide()
        })
    }

    private companion object {
        const val ROWS = 8
    }
}
