/*
 * Draws a translucent white dot at the last focus point. Each new focusPoint restarts a 500 ms
 * animation that grows the dot from radius 30 to 50 while fading the whole view out, then hides
 * the view. The animator writes circleRadius and alpha, and onDraw reads them.
 */
package com.telrofen.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class IncodeCameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var focusPoint: PointF? = null
        set(value) {
            field = value
            // end() runs onAnimationEnd for a running animation, which hides the view and resets
            // the radius, so VISIBLE has to be set after it.
            fadeAnimator.end()
            visibility = VISIBLE
            fadeAnimator.start()
        }

    private val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 500L
        addUpdateListener { animator ->
            // The circle grows from 30 up to 50 while the overlay fades out
            circleRadius = animator.animatedFraction * 20f + 30f
            if (circleRadius > 50f) {
                circleRadius = 50f
            } else {
                invalidate()
            }
            // animatedValue runs from 1 to 0 and sets the view's alpha, which applies on top of
            // circlePaint's own alpha of 160 out of 255.
            alpha = animator.animatedValue as Float
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = INVISIBLE
                circleRadius = 30f
            }
        })
    }

    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        alpha = 160
    }

    private var circleRadius = 30f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val point = focusPoint ?: return
        canvas.drawCircle(point.x, point.y, circleRadius, circlePaint)
    }
}
