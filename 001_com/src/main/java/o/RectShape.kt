/*
 * Draws the shape as a rectangle using the base rect and paint, ignoring x and y.
 */
package o

import android.graphics.Canvas

class RectShape(config: IndicatorConfigSetter) : BaseShape(config) {
    override fun draw(canvas: Canvas, x: Float, y: Float) {
        canvas.drawRect(getRect(), getPaint())
    }
}
