/*
 * Draws a circular countdown ring driven by a CountDownTimer. startCountdown() resets the ring to
 * full, cancels any running timer and starts a new one. Each tick recomputes the remaining
 * percentage, sends "m:ss" text to onTextUpdate, picks colors and calls invalidate so onDraw()
 * repaints. When the timer finishes, the ring empties and onCountdownComplete is invoked.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import i00.a_2
import mx.com.tala.R

class QrProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 15f
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * This stroke is wider than the progress stroke, so the track shows as a band on both sides of
     * the progress arc.
     */
    private val trackPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 25f
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    var countDownTimer: CountDownTimer? = null
    /**
     * Ranges from 0 to 100. It starts at 100 so the ring is full before the first tick.
     */
    private var progressPercent = 100f
    private var totalDurationMillis: Long = 0
    var progressStarted = false
    var onTextUpdate: ((String) -> Unit)? = null
    var onCountdownComplete: a_2<Unit>? = null
    private var progressColor: Int = context.getColor(R.color.teal_logo)
    private var trackColor: Int = context.getColor(R.color.blue_transparent_progressbar)

    /**
     * The thresholds are inclusive. Exactly 50 gives brown, exactly 25 gives red, and anything
     * above 50 stays teal.
     */
    private fun updateProgressColors() {
        when {
            progressPercent <= 25f -> {
                progressColor = context.getColor(R.color.red_progressbar)
                trackColor = context.getColor(R.color.red_transparent_progressbar)
            }
            progressPercent <= 50f -> {
                progressColor = context.getColor(R.color.brown_progressbar)
                trackColor = context.getColor(R.color.brown_transparent_progressbar)
            }
            else -> {
                progressColor = context.getColor(R.color.teal_logo)
                trackColor = context.getColor(R.color.blue_transparent_progressbar)
            }
        }
    }

    fun startCountdown(durationMillis: Long, countDownInterval: CountDownInterval) {
        totalDurationMillis = durationMillis
        progressPercent = 100f

        // Cancelling first stops an earlier timer from writing into the same fields after a
        // restart.
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(totalDurationMillis, countDownInterval.timeInMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Units are counted in the chosen interval: the text shows "<interval/60>:<interval%60>"
                val minutes = millisUntilFinished / countDownInterval.timeInMillis / 60
                val seconds = millisUntilFinished / countDownInterval.timeInMillis % 60
                // Example with 120000 ms and SECOND: at 90500 ms left there are 90 units, so
                // minutes is 1, seconds is 30 and the text is "1:30". 90/120 gives 75 percent.
                // Integer division drops the 500 ms remainder.
                val timeLeft = minutes * 60 + seconds
                val totalSeconds = totalDurationMillis / countDownInterval.timeInMillis
                progressPercent = (timeLeft / totalSeconds.toFloat()) * 100

                onTextUpdate?.invoke(String.format("%d:%02d", minutes, seconds))
                updateProgressColors()
                progressStarted = true
                invalidate()
            }

            // Zero percent selects the red colors, and the redraw is requested before
            // onCountdownComplete runs.
            override fun onFinish() {
                progressPercent = 0f
                updateProgressColors()
                invalidate()
                progressStarted = false
                onCountdownComplete?.invoke()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insetting by 25 px, the track width, keeps both centered strokes inside the view bounds.
        val oval = RectF(25f, 25f, width - 25f, height - 25f)
        trackPaint.color = trackColor
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        progressPaint.color = progressColor
        // Starts at -90 degrees (the top) and sweeps clockwise 3.6 degrees per percent, so 100
        // draws the full circle.
        canvas.drawArc(oval, -90f, progressPercent * 3.6f, false, progressPaint)
    }

    enum class CountDownInterval(val timeInMillis: Long) {
        SECOND(1000L),
        MINUTE(60000L)
    }
}
