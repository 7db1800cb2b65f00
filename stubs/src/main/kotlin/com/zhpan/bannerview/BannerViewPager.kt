package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which is not served: a banner of pages over
 * androidx ViewPager2, with an indicator drawn over the pages (style 0 dots, else rounded bars;
 * gravity 0 centre, 2 start, else end), autoplay every [setInterval] ms that starts again at the
 * first page when it loops, and pause/resume by hand or with a lifecycle. Pages move at
 * ViewPager2's own pace and in its one style. Only the members the app calls.
 */
class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var style = 0
    private var gravity = 0
    private val margin = Rect()
    private var gap = 8
    private var barHeight = 0
    private var radius = 0
    private var normalWidth = 16
    private var checkedWidth = 16
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.WHITE
    private var autoPlay = false
    private var interval = 3000L
    private var canLoop = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val turn = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (pager.currentItem + 1 < count) pager.currentItem += 1 else if (canLoop) pager.currentItem = 0
            postDelayed(this, interval)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    /** Pauses with the host and resumes with it. */
    fun setLifecycleRegistry(lifecycle: Lifecycle) = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) onResume() else if (event == Lifecycle.Event.ON_PAUSE) onPause()
        })
    }

    fun setIndicatorStyle(style: Int) = apply { this.style = style }
    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int) = apply { margin.set(left, top, right, bottom) }
    fun setIndicatorSliderGap(gap: Int) = apply { this.gap = gap }
    fun setIndicatorGravity(gravity: Int) = apply { this.gravity = gravity }
    /**
     * The mode is ignored and the indicator never slides; the library animates its indicator
     * according to this mode.
     */
    fun setIndicatorSlideMode(mode: Int) = this
    fun setIndicatorHeight(height: Int) = apply { barHeight = height }
    fun setIndicatorSliderRadius(radius: Int) = apply { this.radius = radius }
    fun setIndicatorSliderWidth(normal: Int, checked: Int) = apply { normalWidth = normal; checkedWidth = checked }
    fun setIndicatorSliderColor(normal: Int, checked: Int) = apply { normalColor = normal; checkedColor = checked }
    /**
     * Ignored, so pages keep ViewPager2's plain look; the library applies the chosen page style.
     */
    fun setPageStyle(style: Int) = this
    /**
     * Ignored, so pages turn at ViewPager2's own pace; the library uses this duration for the page
     * scroll.
     */
    fun setScrollDuration(duration: Int) = this
    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }
    fun setInterval(interval: Int) = apply { this.interval = interval.toLong() }
    fun setCanLoop(canLoop: Boolean) = apply { this.canLoop = canLoop }

    /** Shows [data] (none when null) from its first page. */
    fun create(data: List<T>? = emptyList()) {
        val adapter = adapter ?: return
        adapter.data = data.orEmpty().toList()
        if (pager.adapter !== adapter) pager.adapter = adapter else adapter.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        onResume()
    }

    fun onResume() {
        removeCallbacks(turn)
        if (autoPlay) postDelayed(turn, interval)
    }

    fun onPause() {
        removeCallbacks(turn)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val h = (if (barHeight > 0) barHeight else normalWidth).toFloat()
        val total = normalWidth * (count - 1) + checkedWidth + gap * (count - 1)
        var x = when (gravity) {
            0 -> (width - total) / 2f
            2 -> margin.left.toFloat()
            else -> (width - margin.right - total).toFloat()
        }
        val y = height - margin.bottom - h
        for (i in 0 until count) {
            val w = if (i == pager.currentItem) checkedWidth else normalWidth
            paint.color = if (i == pager.currentItem) checkedColor else normalColor
            val r = if (style == 0) h / 2 else radius.toFloat()
            canvas.drawRoundRect(x, y, x + w, y + h, r, r, paint)
            x += w + gap
        }
    }
}

/** The pages of a [BannerViewPager]: each item is bound into the layout [getLayoutId] names. */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal var data: List<T> = emptyList()

    abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder<T>(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) =
        bindData(holder, data[position], position, data.size)

    override fun getItemCount() = data.size
}

/**
 * An empty holder; the library's BaseViewHolder also looks up child views and has setters such as
 * setText on them.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
