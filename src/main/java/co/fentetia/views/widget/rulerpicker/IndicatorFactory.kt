package co.fentetia.views.widget.rulerpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * The picker's fixed centre mark over the scrolling ruler (no file held it; written from the pickers'
 * calls): a line in [lineColor] ending in a dot in [pointColor].
 */
class IndicatorFactory(
    context: Context,
    lineColor: Int,
    pointColor: Int,
    private val strokeWidth: Int,
) : View(context) {

    private val linePaint = Paint().apply {
        color = lineColor
        this.strokeWidth = strokeWidth * 1.5f
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = pointColor }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
        canvas.drawCircle(x, height.toFloat() - strokeWidth * 2, strokeWidth * 2f, pointPaint)
    }

    companion object {
        fun create(context: Context, lineColor: Int, pointColor: Int, strokeWidth: Int) =
            IndicatorFactory(context, lineColor, pointColor, strokeWidth)
    }
}
