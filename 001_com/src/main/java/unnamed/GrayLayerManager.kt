/*
 * One shared instance holds a paint with a zero-saturation colour matrix. Drawing a view's
 * hardware layer with it turns the view and its children gray.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/** Shows a view and all inside it in gray (as on days of mourning), or in colour again. */
class GrayLayerManager private constructor() {
    private val grayPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    fun setLayerGrayType(view: View) = view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)

    /**
     * Setting the layer type back to none drops the paint and its filter, so colour returns.
     */
    fun clearLayerGrayType(view: View) = view.setLayerType(View.LAYER_TYPE_NONE, null)

    companion object {
        private val instance = GrayLayerManager()

        fun getInstance() = instance
    }
}
