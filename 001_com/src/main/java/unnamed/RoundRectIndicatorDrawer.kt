/*
 * Indicator drawer that renders its shape as a rounded rectangle.
 */
package unnamed

import android.graphics.Canvas

internal class RoundRectIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    IndicatorDrawer(indicatorOptions) {

    override fun drawIndicator(canvas: Canvas, rx: Float, ry: Float) {
        // rx and ry set the corner radii of the inherited mRectF.
        canvas.drawRoundRect(mRectF, rx, ry, mPaint)
    }

}
