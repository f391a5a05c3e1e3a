package co.fentetia.views.widget.rulerpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * The ruler's ticks, one a value from [minValue] up to [maxValue], which counts the values and has no
 * tick of its own (no file held it; written from RulerValuePicker's calls, whose sheets give it the
 * number of steps as its maximum and take the step before it as the last); every
 * [indicatorsPerValue]-th tick is drawn twice as tall.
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
        setMeasuredDimension((maxValue - minValue - 1).coerceAtLeast(0) * indicatorIntervalWidth + tickWidth, tickHeight * 2)

    override fun onDraw(canvas: Canvas) {
        for (index in 0 until maxValue - minValue) {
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
