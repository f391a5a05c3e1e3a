package co.fentetia.views.widget.rulerpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * The ruler's ticks, one a value from [minValue] to [maxValue] (no file held it; written from
 * RulerValuePicker's calls); every [indicatorsPerValue]-th tick is drawn twice as tall.
 */
class RulerView(
    context: Context,
    tickColor: Int,
    private val tickWidth: Int,
    private val tickHeight: Int,
    private val indicatorsPerValue: Int,
) : View(context) {

    var minValue = 0
        private set
    var maxValue = 0
        private set

    val indicatorStrokeWidth: Int get() = tickWidth
    val indicatorIntervalWidth: Int get() = tickWidth * 4

    private val paint = Paint().apply {
        color = tickColor
        strokeWidth = tickWidth.toFloat()
    }

    fun setValueRange(min: Int, max: Int) {
        minValue = min
        maxValue = max
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((maxValue - minValue) * indicatorIntervalWidth + tickWidth, tickHeight * 2)

    override fun onDraw(canvas: Canvas) {
        for (index in 0..(maxValue - minValue)) {
            val x = index * indicatorIntervalWidth + tickWidth / 2f
            val height = if (index % indicatorsPerValue == 0) tickHeight * 2 else tickHeight
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }

    companion object {
        fun create(
            context: Context,
            tickColor: Int,
            tickWidth: Int,
            tickHeight: Int,
            @Suppress("UNUSED_PARAMETER") displayMode: Int,
            indicatorsPerValue: Int,
        ) = RulerView(context, tickColor, tickWidth, tickHeight, indicatorsPerValue)
    }
}
