package co.fentetia.views.widget.rulerpicker.range

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * The range ruler's ticks, one a value of the list it is given (no file held it; written from
 * RangeRulerValuePicker's calls).
 */
class RangeRulerView(
    context: Context,
    tickColor: Int,
    private val tickWidth: Int,
    private val tickHeight: Int,
    private var values: List<*>,
) : View(context) {

    val indicatorStrokeWidth: Int get() = tickWidth
    val indicatorIntervalWidth: Int get() = tickWidth * 8

    private val paint = Paint().apply {
        color = tickColor
        strokeWidth = tickWidth.toFloat()
    }

    fun setValues(values: List<*>) {
        this.values = values
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((values.size - 1).coerceAtLeast(0) * indicatorIntervalWidth + tickWidth, tickHeight * 2)

    override fun onDraw(canvas: Canvas) {
        values.indices.forEach { index ->
            val x = index * indicatorIntervalWidth + tickWidth / 2f
            canvas.drawLine(x, 0f, x, tickHeight * 2f, paint)
        }
    }

    companion object {
        fun create(context: Context, tickColor: Int, tickWidth: Int, tickHeight: Int, values: List<*>) =
            RangeRulerView(context, tickColor, tickWidth, tickHeight, values)
    }
}
