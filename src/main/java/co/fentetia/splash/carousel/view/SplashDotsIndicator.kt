package co.fentetia.splash.carousel.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Dots indicator for carousel */
class SplashDotsIndicator(/** The color of the active dot. */
  private val activeColor: Int =
    Color.parseColor("#EA9357"),
  /** The color of the inactive dots. */
  private val inactiveColor: Int =
    Color.parseColor("#D8D4C3"),
  /** The radius of an inactive dot. */
  private val dotRadius: Float = 8f,
  /** The radius of an active dot. */
  private val activeDotRadius: Float = 10f,
  /** The offset from the bottom of the RecyclerView where the dots should be drawn. */
  private val bottomOffset: Int = (10 * Resources.getSystem().displayMetrics.density).toInt()
) :
    RecyclerView.ItemDecoration() {

  /** The width reserved for a dot. */
  private val dotSize = 10 * Resources.getSystem().displayMetrics.density
  /** The space between two dots. */
  private val dotGap = 4 * Resources.getSystem().displayMetrics.density

  private val interpolator = AccelerateDecelerateInterpolator()
  private val paint: Paint

  init {
    paint = Paint()
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeWidth = 2 * Resources.getSystem().displayMetrics.density
    paint.style = Paint.Style.FILL
    paint.isAntiAlias = true
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)

    // Without an adapter, the count is zero and no dots are drawn.
    val dotCount = parent.adapter?.itemCount ?: 0

    val dotsWidth = dotCount * dotSize
    // maxOf keeps the gap count at zero rather than -1 when there are no items.
    val dotGapsWidth = maxOf(0, dotCount - 1) * dotGap
    val totalDotsWidth = dotsWidth + dotGapsWidth

    // Centres the row. With density 2, dotSize is 20 and dotGap 8; three dots take 60 + 16 = 76
    // px, so a 1000 px parent starts at 462.
    val dotBasePosX = (parent.width - totalDotsWidth) / 2f
    val dotPosY = parent.height - bottomOffset.toFloat()

    // Draw the inactive dots.
    paint.color = inactiveColor
    var dotPosX = dotBasePosX
    for (position in 0 until dotCount) {
      c.drawCircle(dotPosX, dotPosY, dotRadius, paint)
      dotPosX += dotSize + dotGap
    }
    // Draw the active dot.
    val layoutManager = parent.layoutManager as LinearLayoutManager
    val activeDotPosition = layoutManager.findFirstVisibleItemPosition()
    if (activeDotPosition != RecyclerView.NO_POSITION) {
      val firstVisibleView = layoutManager.findViewByPosition(activeDotPosition)
      // Fraction of the first visible item scrolled past the left edge. A left of -270 and a width
      // of 1080 give 0.25. If the view is not found, this is -1.
      val percent = -(firstVisibleView?.left ?: 1).toFloat() / (firstVisibleView?.width ?: 1)
      val dotOffset = interpolator.getInterpolation(percent)
      paint.color = activeColor
      val selectedDotStartPosX = dotBasePosX + (activeDotPosition * (dotSize + dotGap))
      when {
        // The active dot is drawn only when the offset is exactly 0, which is when the item is
        // fully aligned.
        dotOffset == 0f -> {
          c.drawCircle(selectedDotStartPosX, dotPosY, activeDotRadius, paint)
        }
      }
    }
  }
}
