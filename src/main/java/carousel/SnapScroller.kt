/*
 * Customises RecyclerView smooth scrolling with one LinearSmoothScroller subclass whose mode picks
 * which overrides leave the default behaviour. Every override falls back to super for the modes it
 * does not handle. The two secondary constructors fix the mode: the month-calendar one uses 3 and
 * sets the target position at once, while the carousel one uses 4, which returns zero distances
 * and no scroll vector.
 */
package carousel

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.google.android.material.carousel.CarouselLayoutManager
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager

/**
 * Smooth scroller whose behaviour is chosen by [mode]: 0 centres the target view,
 * 1 slows the scroll down, 2 uses a fixed time per scroll step, 3 snaps the target
 * to the start and 4 does not scroll at all.
 */
class SnapScroller : LinearSmoothScroller {
    val mode: Int

    constructor(context: Context, mode: Int) : super(context) {
        this.mode = mode
    }

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        when (mode) {
            // Mode 0 returns the gap between the box centre and the view centre. For example, a
            // box from 0 to 1000 (centre 500) and a view from 200 to 400 (centre 300) give 200.
            // Integer division truncates odd spans.
            0 -> return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
            else -> return super.calculateDtToFit(
                viewStart,
                viewEnd,
                boxStart,
                boxEnd,
                snapPreference
            )
        }
    }

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        when (mode) {
            4 -> return 0
            // Mode 3 takes the default distance here; its snap-to-start effect comes from the
            // snap-preference getters below.
            3 -> return super.calculateDxToMakeVisible(view, snapPreference)
            else -> return super.calculateDxToMakeVisible(view, snapPreference)
        }
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        when (mode) {
            4 -> return 0
            3 -> return super.calculateDyToMakeVisible(view, snapPreference)
            else -> return super.calculateDyToMakeVisible(view, snapPreference)
        }
    }

    public override fun calculateSpeedPerPixel(metrics: DisplayMetrics): Float {
        when (mode) {
            // With mode 1, scrolling takes 100 divided by densityDpi milliseconds per pixel, four
            // times the library default of 25. At 480 dpi that is about 0.21 ms per pixel.
            1 -> return 100.0f / metrics.densityDpi
            else -> return super.calculateSpeedPerPixel(metrics)
        }
    }

    public override fun calculateTimeForScrolling(dx: Int): Int {
        when (mode) {
            // With mode 2, every step takes a flat 50 ms, whatever dx is.
            2 -> return 50
            else -> return super.calculateTimeForScrolling(dx)
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        when (mode) {
            4 -> return null
            else -> return super.computeScrollVectorForPosition(targetPosition)
        }
    }

    public override fun getHorizontalSnapPreference(): Int {
        when (mode) {
            // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target with the start
            // edge.
            3 -> return -1
            else -> return super.getHorizontalSnapPreference()
        }
    }

    public override fun getVerticalSnapPreference(): Int {
        when (mode) {
            3 -> return -1
            else -> return super.getVerticalSnapPreference()
        }
    }

    /**
     * Fixes mode 3 and sets the target position before the scroller is started.
     */
    constructor(manager: MonthCalendarLayoutManager, position: Int) : this(manager.E.context, 3) {
        setTargetPosition(position)
    }

    constructor(manager: CarouselLayoutManager, context: Context) : this(context, 4) {}
}
