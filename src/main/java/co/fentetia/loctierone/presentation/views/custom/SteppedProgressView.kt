/*
 * Draws a horizontal progress bar from up to four drawables read from XML attributes: a full-size
 * background, a progress fill whose width follows progress, a row of step markers, and a goal
 * marker near the right edge. Setting progress or steps redraws the view. onDraw paints the layers
 * in that fixed order, so each later layer covers the earlier ones. All geometry comes from
 * measuredWidth and measuredHeight, so drawing relies on a finished measure pass.
 */
package co.fentetia.loctierone.presentation.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import co.fentetia.loctierone.ViewStyleableIds
import kotlin.math.roundToInt

class SteppedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Measured in steps, not as a fraction: a value equal to steps minus one fills the whole
     * width.
     */
    var progress = 0F
        set(value) {
            field = value
            invalidate()
        }

    var steps = 0
        set(value) {
            field = value
            invalidate()
        }

    private var backgroundDrawable: Drawable? = null
    private var progressDrawable: Drawable? = null
    private var stepDrawable: Drawable? = null
    var goalDrawable: Drawable? = null

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, ViewStyleableIds.SteppedProgressView)

        backgroundDrawable =
            styledAttributes.getDrawable(ViewStyleableIds.SteppedProgressView_backgroundImage)
        progressDrawable =
            styledAttributes.getDrawable(ViewStyleableIds.SteppedProgressView_progressImage)
        stepDrawable = styledAttributes.getDrawable(ViewStyleableIds.SteppedProgressView_stepImage)
        goalDrawable = styledAttributes.getDrawable(ViewStyleableIds.SteppedProgressView_goalImage)

        progress = styledAttributes.getFloat(ViewStyleableIds.SteppedProgressView_progress, 0.0F)
        // Defaults to one step when the attribute is absent, while progress defaults to zero.
        steps = styledAttributes.getInt(ViewStyleableIds.SteppedProgressView_steps, 1)

        // Releases the TypedArray, so it has to come after every attribute read above.
        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        drawBackground(canvas)
        drawProgress(canvas)
        drawSteps(canvas)
        drawGoal(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        backgroundDrawable?.let {
            it.setBounds(0, 0, measuredWidth, measuredHeight)
            it.draw(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        // Example: with 5 steps max is 4, so progress 2 on a 400 px wide view gives a 200 px fill,
        // and progress 4 or more clamps to the full width. With one step max is 0, so any nonzero
        // progress fills the full width. Zero progress draws no fill.
        val max = steps - 1
        val width = when {
            progress == 0F -> return
            progress >= max -> measuredWidth
            else -> (measuredWidth * (progress / max)).toInt()
        }

        progressDrawable?.let {
            it.setBounds(0, 0, width, measuredHeight)
            it.draw(canvas)
        }
    }

    private fun drawSteps(canvas: Canvas) {
        if (steps < 1) return
        stepDrawable?.let {
            // Markers are spread over the width minus three marker widths. A 24 px marker on a 400
            // px view with 5 steps gives (400 - 72) / 4 = 82 px spacing.
            val stepSize = (measuredWidth - it.intrinsicWidth * 3.0) / (steps - 1).toDouble()
            // The first marker starts one and a half marker widths from the left edge.
            val startX = (it.intrinsicWidth * 1.5).roundToInt()
            val y = measuredHeight / 2 - it.intrinsicHeight / 2
            // Draws steps minus one markers. With one step the loop body never runs, so the
            // spacing computed from a zero divisor is never used.
            for (i in 0 until steps - 1) {
                val x = ((startX + (i * stepSize))).roundToInt()
                it.setBounds(
                    x,
                    y,
                    x + it.intrinsicWidth,
                    y + it.intrinsicHeight
                )
                it.draw(canvas)
            }
        }
    }

    private fun drawGoal(canvas: Canvas) {
        goalDrawable?.let {
            // Puts the goal marker's right edge half a marker width from the view's right edge,
            // which mirrors the left margin of the step markers.
            val x = measuredWidth - (it.intrinsicWidth * 1.5).roundToInt()
            val y = measuredHeight / 2 - it.intrinsicHeight / 2
            it.setBounds(x, y, x + it.intrinsicWidth, y + it.intrinsicHeight)
            it.draw(canvas)
        }
    }
}
