/*
 * Measures one child with a minimum width of half the offset in pixels and places it so its
 * vertical middle lands at half that offset. Example: with an offset of 40 px and a child 30 px
 * tall, minWidth is 20 and y is 20 - 15 = 5.
 */
package app.layout2

import layout.LayoutUtils2
import app.measure.ContentMeasureScope
import app.measure.MeasureScope
import kotlin.jvm.functions.Function3
import unit.Constraints

internal class CenterOffsetLayout(val offset: Float) :
    Function3<ContentMeasureScope, MeasureScope, Constraints, Any> {
    override fun invoke(
        measureScope: ContentMeasureScope,
        measurable: MeasureScope,
        constraints: Constraints,
    ): Any {
        val textPlaceable =
            measurable.measure(constraints.copy(minWidth = measureScope.toPx(offset).toInt() / 2))

        // Shift the placeable so that its middle sits at half of the offset
        val centeredHeight =
            measureScope.toPx(offset).toInt() / 2 - textPlaceable.height / 2

        return LayoutUtils2.layout(
            measureScope, textPlaceable.width, textPlaceable.height
        ) { textPlaceable.place(0, centeredHeight) }
    }
}
