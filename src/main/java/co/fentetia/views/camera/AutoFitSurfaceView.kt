package co.fentetia.views.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * A [SurfaceView] that can be adjusted to a specified aspect ratio. By default, the view takes the
 * available space. However, when an aspect ratio is specified by calling the [setAspectRatio]
 * method, the view shrinks to be the maximum size with the specified aspect ratio.
 */
class AutoFitSurfaceView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SurfaceView(context, attrs, defStyle) {

  /**
   * The ratio of width to height. A value of zero means this view will completely fill any space
   * it is provided. It can be set with the [setAspectRatio] method.
   */
  private var aspectRatio = 0f

  /**
   * Override to force the height to match the aspect ratio. If the value of the aspect ratio is
   * **0**, every available space will be completely filled.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // super.onMeasure still runs first, but its result is always replaced by a
    // setMeasuredDimension call below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // getSize ignores the spec mode, so an UNSPECIFIED spec can yield 0 here.
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    val newAspectRatio = aspectRatio

    // If the aspect ratio hasn't been assigned, occupy the whole space and return
    if (newAspectRatio == 0f) {
      setMeasuredDimension(width, height)
      return
    }

    // Check if the view is in portrait mode
    val isPortrait = width <= height
    // If so, invert the ratio to height / width. Otherwise, keep it as width / height
    val correctedAspectRatio = if (isPortrait) 1f / newAspectRatio else newAspectRatio
    val boundedWidth: Int
    val boundedHeight: Int

    // Adjust either the width or the height to fit the aspect ratio. We use the maximum allowed
    // value of any direction as the new dimension
    if (width < height * correctedAspectRatio) {
      // The height is the direction with the maximum size
      boundedWidth = (height * correctedAspectRatio).roundToInt()
      // Example: a 1080x1920 space with ratio 4/3 gives a corrected ratio of 0.75; 1080 < 1440, so
      // the result is 1440x1920, wider than the space offered.
      boundedHeight = height
    } else {
      // The width is the direction with the maximum size
      boundedWidth = width
      boundedHeight = (width / correctedAspectRatio).roundToInt()
    }

    setMeasuredDimension(boundedWidth, boundedHeight)
  }

  /**
   * Sets the aspect ration to the particular [width] and [height]. Of course, the aspect ratio must
   * be positive
   */
  fun setAspectRatio(width: Int, height: Int) {
    // Zero is rejected too, because it would divide by zero below or collide with the 0f "fill"
    // value.
    if (width <= 0 || height <= 0) {
      throw IllegalArgumentException("Size cannot be negative")
    }

    aspectRatio = width.toFloat() / height.toFloat()
    // The surface buffer takes the raw width and height, not the ratio.
    holder.setFixedSize(width, height)
    // Forces onMeasure to run again with the new ratio.
    requestLayout()
  }
}
