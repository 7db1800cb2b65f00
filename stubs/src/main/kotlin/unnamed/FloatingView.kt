package unnamed

import android.app.Activity
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Stand-in for the FloatingX floating panel (not served): a panel from a layout, laid over the
 * bottom of an activity's content, shown and hidden with an animation.
 */
class FloatingView private constructor(private val builder: Builder) {
    class Builder {
        internal var layoutId = 0
        internal var animation: FadeAnimation? = null
        internal var enableTouch = true
        internal var logTag: String? = null

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setAnimationImpl(animation: FadeAnimation) = apply { this.animation = animation }
        fun setEnableTouch(enable: Boolean) = apply { enableTouch = enable }
        fun setEnableLog(enable: Boolean, tag: String) = apply { logTag = tag.takeIf { enable } }
        fun build() = FloatingView(this)
    }

    /** The panel's control in [activity]. */
    fun toControl(activity: Activity): NoLoginControl {
        val root = activity.findViewById<FrameLayout>(android.R.id.content)
        val view = LayoutInflater.from(activity).inflate(builder.layoutId, root, false)
        if (!builder.enableTouch) view.setOnTouchListener { _, _ -> false }
        return NoLoginControl(root, view, builder.animation, builder.logTag)
    }

    companion object {
        fun builder() = Builder()
    }
}

/** Shows, hides and fills one floating panel. */
class NoLoginControl internal constructor(
    private val root: FrameLayout,
    view: View,
    private val animation: FadeAnimation?,
    private val logTag: String?
) {
    private val holder = FloatingViewHolder(view)

    val isShow: Boolean get() = holder.magnetView.parent != null && holder.magnetView.visibility == View.VISIBLE

    fun show() {
        val view = holder.magnetView
        if (view.parent == null) {
            (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            root.addView(view)
        }
        view.visibility = View.VISIBLE
        animation?.fadeIn(view)
        logTag?.let { Log.d(it, "show") }
    }

    fun hide() {
        val view = holder.magnetView
        if (view.parent == null) return
        animation?.fadeOut(view) { root.removeView(view) } ?: root.removeView(view)
        logTag?.let { Log.d(it, "hide") }
    }

    fun updateView(block: (FloatingViewHolder) -> Unit) = block(holder)
}

/** The panel's view and the child views already looked up, by id. */
class FloatingViewHolder(val magnetView: View) {
    val sparseArray = SparseArray<View>()

    fun text(id: Int, text: CharSequence) {
        val view = sparseArray.get(id) ?: magnetView.findViewById<View>(id)?.also { sparseArray.put(id, it) }
        (view as? TextView)?.text = text
    }
}

/** The panel's fade in and out. */
class FadeAnimation {
    fun fadeIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    fun fadeOut(view: View, end: () -> Unit) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(end).start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
