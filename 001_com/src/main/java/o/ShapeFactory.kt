/*
 * Chooses the drawn shape from the configured type: 2 gives rectangle, 4 star, anything else oval.
 */
package o

object ShapeFactory {
    fun create(config: IndicatorConfigSetter): Shape {
        return when (config.getShapeType()) {
            2 -> RectShape(config)
            4 -> StarShape(config)
            else -> OvalShape(config)
        }
    }
}
