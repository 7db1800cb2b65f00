/*
 * Indicator drawer that paints each item as a rectangle from mRectF and mPaint.
 */
package unnamed

import android.graphics.Canvas

/**
 * Item 为矩形时绘制的drawer
 */
class RectIndicatorDrawer internal constructor(indicatorOptions: IndicatorOptions) :
    IndicatorDrawer(indicatorOptions) {

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(mRectF, mPaint)
    }
}
