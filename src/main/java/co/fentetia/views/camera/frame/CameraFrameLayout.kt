package co.fentetia.views.camera.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/**
 * CameraFrameLayout is a constraint layout used to apply an inner mask to hide the areas outside
 * our CameraFrame. During onLayout, the CameraFrame view inside this layout is located and its
 * background color is pasted as a cut-out over the camera preview. This creates a blur or cover
 * effect on those extended areas.
 */
class CameraFrameLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

  // Set in onLayout; null when no direct child CameraFrame is visible, and then no mask or border
  // is drawn.
  private var cameraFrame: CameraFrame? = null
  // The path and paint are reused on every draw, so they are reset or reconfigured before each
  // use.
  private val clipPath = Path()
  private val borderPaint = Paint()

  /** Draws the mask and the border around the [CameraFrame] before drawing the children. */
  override fun dispatchDraw(canvas: Canvas) {
    // the mask is only drawn if the frame view is found
    val frame = cameraFrame
    if (frame != null) {
      // prevent the background from this view affect all the blur effect
      background = null
      frame.background = null
      // defines the mask
      val radius = frame.frameBorderWidth / 2f
      val halfStrokeWidth = frame.frameBorderWidth / 2
      // inner bounds of the frame view
      val frameLeft = frame.left.toFloat() + frame.paddingLeft
      val frameTop = frame.top.toFloat() + frame.paddingTop
      val frameRight = frame.right.toFloat() - frame.paddingRight
      val frameBottom = frame.bottom.toFloat() - frame.paddingBottom
      // this is the full rectangle used to apply the background clip. The background color will be
      // set to everything else except whats inside the inner view
      clipPath.apply {
        // The path is reused across draws, so without reset the rectangles would pile up.
        reset()
        // fill everything
        addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        //  fill the inner view portion
        addRoundRect(
            frameLeft,
            frameTop,
            frameRight,
            frameBottom,
            radius,
            radius,
            Path.Direction.CCW)
      }

      // draw inner view background
      val saveCount = canvas.save()
      // The outer rectangle and inner round rectangle wind in opposite directions, so under the
      // default winding fill the inner area becomes a hole and drawColor paints only outside the
      // frame.
      canvas.clipPath(clipPath)
      try {
        canvas.drawColor(frame.frameBackgroundColor)
      } finally {
        // Restored in finally so the clip never leaks into the border or the children drawn after
        // it.
        canvas.restoreToCount(saveCount)
      }

      // Draws the frame border around the cut-out when enabled.
      if (frame.frameBorder) {
        // Holds the border color despite its name.
        val borderSize = frame.frameBorderColor
        borderPaint.apply {
          color = borderSize
          style = Paint.Style.STROKE
          strokeWidth = frame.frameBorderWidth
          // Round caps extend each line by half the stroke width past its endpoints, so corner
          // pieces meet without gaps.
          strokeCap = Paint.Cap.ROUND
        }
        // inset the border line by half its stroke width
        val borderFrameLeft = frameLeft + halfStrokeWidth
        // A stroke straddles its line equally, so this offset keeps the whole stroke inside the
        // cut-out edge.
        val borderFrameTop = frameTop + halfStrokeWidth
        val borderFrameRight = frameRight - halfStrokeWidth
        val borderFrameBottom = frameBottom - halfStrokeWidth

        // Any other style draws no border even when frameBorder is true.
        when (frame.frameBorderStyle) {
          CameraFrame.BorderStyle.FULL -> {
            // Draws line on top
            canvas.drawLine(
                borderFrameLeft, borderFrameTop, borderFrameRight, borderFrameTop, borderPaint)
            // Draws line on right side
            canvas.drawLine(
                borderFrameRight, borderFrameTop, borderFrameRight, borderFrameBottom, borderPaint)
            // Draws line on bottom
            canvas.drawLine(
                borderFrameLeft, borderFrameBottom, borderFrameRight, borderFrameBottom, borderPaint)
            // Draws line on left side
            canvas.drawLine(
                borderFrameLeft, borderFrameTop, borderFrameLeft, borderFrameBottom, borderPaint)
          }
          CameraFrame.BorderStyle.CORNERS_ONLY -> {
            // Each corner gets two lines of frameCornerBorderLength running inward from the inset
            // corner point.
            cameraFrame?.let {
              // Draws horizontal line on top left corner
              canvas.drawLine(
                  borderFrameLeft,
                  borderFrameTop,
                  borderFrameLeft + it.frameCornerBorderLength,
                  borderFrameTop,
                  borderPaint)
              // Draws vertical line on top left corner
              canvas.drawLine(
                  borderFrameLeft,
                  borderFrameTop,
                  borderFrameLeft,
                  borderFrameTop + it.frameCornerBorderLength,
                  borderPaint)
              // Draws horizontal line on top right corner
              canvas.drawLine(
                  borderFrameRight,
                  borderFrameTop,
                  borderFrameRight - it.frameCornerBorderLength,
                  borderFrameTop,
                  borderPaint)
              // Draws vertical line on top right corner
              canvas.drawLine(
                  borderFrameRight,
                  borderFrameTop,
                  borderFrameRight,
                  borderFrameTop + it.frameCornerBorderLength,
                  borderPaint)

              // Draws horizontal line on bottom left corner
              canvas.drawLine(
                  borderFrameLeft,
                  borderFrameBottom,
                  borderFrameLeft + it.frameCornerBorderLength,
                  borderFrameBottom,
                  borderPaint)
              // Draws vertical line on bottom left corner
              canvas.drawLine(
                  borderFrameLeft,
                  borderFrameBottom,
                  borderFrameLeft,
                  borderFrameBottom - it.frameCornerBorderLength,
                  borderPaint)
              // Draws horizontal line on bottom right corner
              canvas.drawLine(
                  borderFrameRight,
                  borderFrameBottom,
                  borderFrameRight - it.frameCornerBorderLength,
                  borderFrameBottom,
                  borderPaint)
              // Draws vertical line on bottom right corner
              canvas.drawLine(
                  borderFrameRight,
                  borderFrameBottom,
                  borderFrameRight,
                  borderFrameBottom - it.frameCornerBorderLength,
                  borderPaint)
            }
          }
          else -> Unit
        }
      }
    }

    // Children are drawn last, so they appear above the mask and border.
    super.dispatchDraw(canvas)
  }

  /** Search for the [CameraFrame] once the layout is ready to be drawn * */
  override fun onLayout(
      changed: Boolean,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
  ) {
    super.onLayout(changed, left, top, right, bottom)

    // Only direct children are searched, and the first visible one wins; this runs again on every
    // layout.
    cameraFrame =
        children.filterIsInstance<CameraFrame>().filter { cameraFrame ->
          cameraFrame.visibility == VISIBLE
        }.firstOrNull()
  }
}
