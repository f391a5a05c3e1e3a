/*
 * Draws a closed white outline over whatever lies beneath the view. updatePoints flattens integer
 * points into x,y float pairs, stores them and invalidates the view; onDraw then plots every point
 * and joins the first four into a loop.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class OverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        // The stroke width sets both the dot size for drawPoints and the line thickness.
        strokeWidth = 10.0f
    }
    var points: FloatArray? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        points?.let {
            canvas.drawPoints(it, paint)
            // Indices run up to it[7], so at least four points must have been supplied before the
            // view draws.
            canvas.drawLine(it[0], it[1], it[2], it[3], paint)
            canvas.drawLine(it[2], it[3], it[4], it[5], paint)
            canvas.drawLine(it[4], it[5], it[6], it[7], paint)
            canvas.drawLine(it[6], it[7], it[0], it[1], paint)
        }
    }

    fun updatePoints(array: Array<Point>) {
        // shl 1 doubles the count so even slots hold x and odd slots hold y; for example,
        // [(10,20),(30,40)] becomes [10,20,30,40].
        points = FloatArray(array.size shl 1) {
            if (it % 2 == 0) {
                array[it / 2].x.toFloat()
            } else {
                array[it / 2].y.toFloat()
            }
        }
        invalidate()
    }
}
