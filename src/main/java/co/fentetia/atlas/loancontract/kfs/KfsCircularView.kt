/*
 * Draws a progress ring: a full background circle plus a foreground arc that starts at the top and
 * sweeps clockwise. Progress arrives as a percentage through animateProgress. It animates over
 * three seconds and turns each frame's value into a sweep angle, which onDraw then reads. The arc
 * bounds depend on both the view size (the smaller side, set in onSizeChanged) and the background
 * stroke width. For that reason updateArcBounds runs after either changes. Colors come from theme
 * resources, and stroke widths and the round cap are fixed at construction.
 */
package co.fentetia.atlas.loancontract.kfs

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class KfsCircularView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Stays 0 until the first onSizeChanged, which recomputes the bounds from the real size.
     */
    private var viewSize = 0f
    /**
     * Sweep in degrees read by onDraw; 0 draws no foreground arc.
     */
    private var progressSweep = 0f

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val arcBounds = RectF()

    init {
        setProgressColor(ContextCompat.getColor(context, theme.ThemeColors.progress))
        setProgressBackgroundColor(ContextCompat.getColor(context, designsystem.ColorRes2.progressTrack))
        // Progress stroke is 20 px and background 30 px, so the background track shows on both
        // sides of the progress arc.
        setStrokeWidths(20f, 30f)
        setStrokeCap()
        invalidate()
    }

    // Converts a percentage into the arc's sweep angle in degrees.
    private fun progressToDegrees(progress: Float) = progress * 3.6f

    private fun drawProgressArc(angle: Float, canvas: Canvas, paint: Paint) {
        // A start angle of -90 places the arc's start at the top of the circle.
        canvas.drawArc(arcBounds, -90F, angle, false, paint)
    }

    private fun setStrokeWidths(progressWidth: Float, backgroundWidth: Float) {
        progressPaint.strokeWidth = progressWidth
        backgroundPaint.strokeWidth = backgroundWidth
        updateArcBounds()
    }

    private fun setStrokeCap() {
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    private fun updateArcBounds() {
        // The inset equals the background stroke width. For example, a 200 px view gives bounds
        // 30..170, so the 30 px stroke centred on that path stays inside the view.
        val radius = backgroundPaint.strokeWidth
        arcBounds.set(
            radius, radius, viewSize - radius, viewSize - radius
        )
    }

    private fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    private fun setProgressColor(color: Int) {
        progressPaint.color = color
    }

    fun animateProgress(startProgressValue: Float, endProgressValue: Float) {
        // Each frame sets the sweep and redraws. For example, animating 0→50 sweeps from 0 to 180
        // degrees over 3000 ms.
        ValueAnimator.ofFloat(startProgressValue, endProgressValue).apply {
            duration = 3000
            addUpdateListener {
                val progress = it.animatedValue as Float
                progressSweep = progressToDegrees(progress)
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first so the progress arc paints over it.
        drawProgressArc(360f, canvas, backgroundPaint)
        drawProgressArc(progressSweep, canvas, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Using the smaller side keeps the ring circular. For example, 300×200 gives 200, placing
        // the ring in the top-left 200 px square.
        viewSize = minOf(w, h).toFloat()
        updateArcBounds()
    }
}
