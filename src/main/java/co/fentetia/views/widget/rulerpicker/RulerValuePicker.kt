/*
 * Builds a horizontal ruler picker. A RulerScrollView holds a LinearLayout made of a left spacer,
 * the RulerView and a right spacer, and an indicator view is stacked above it in this FrameLayout.
 * On layout each spacer is set to half the picker's width. The scroll view calls back into this
 * class, which turns scrollX into a value: scrollX divided by the ruler's interval width, plus its
 * minimum, clamped to the range. When scrolling settles, the position snaps to the nearest
 * interval and the listener receives that value. Scrolls started from code are posted with a 400
 * ms delay, and the current value is saved and restored with the instance state.
 */
package co.fentetia.views.widget.rulerpicker

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import valuepicker.ValuePickerListener
import resources.ColorRes2
import rulerresources.RulerStyleable

/**
 * A view that displays a horizontally scrollable ruler picker with ticks that represent
 * whole values. The range of values on the ruler can be changed programmatically.
 */
class RulerValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RulerScrollView.RulerScrollListener {

    /**
     * Defaults come from color resources and are then overridden by XML attributes in init. The
     * minor color goes to the ruler, and the medium and major colors go to the indicator.
     */
    private var majorTickColor = 0
    private var mediumTickColor = 0
    private var minorTickColor = 0

    private var tickWidth = 4
    private var tickHeight = 14
    private var indicatorsPerValue = 10

    private var valuePickerListener: ValuePickerListener<Int>? = null

    /**
     * Stays true until the first onScrollChanged, so that first call skips onScrolled. Every later
     * scroll change fires it.
     */
    private var suppressScrollEvent = true

    private lateinit var horizontalScrollView: RulerScrollView
    private lateinit var rulerView: RulerView
    private lateinit var mainIndicatorView: IndicatorFactory
    private lateinit var leftSpacer: View
    private lateinit var rightSpacer: View
    private var displayMode: Int = 0

    init {
        majorTickColor = ContextCompat.getColor(context, ColorRes2.rulerMajorTick)
        mediumTickColor = ContextCompat.getColor(context, ColorRes2.rulerMediumTick)
        minorTickColor = ContextCompat.getColor(context, ColorRes2.rulerMinorTick)

        tickWidth = 4
        tickHeight = 14
        indicatorsPerValue = 10

        suppressScrollEvent = true

        setBackgroundColor(Color.WHITE)
        // Recycled only after every attribute below has been read.
        val typedArray =
            context.obtainStyledAttributes(attrs, RulerStyleable.RulerValuePicker, 0, 0)

        majorTickColor =
            typedArray.getColor(RulerStyleable.RulerValuePicker_tickColorMajor, majorTickColor)

        mediumTickColor =
            typedArray.getColor(RulerStyleable.RulerValuePicker_tickColorMedium, mediumTickColor)

        minorTickColor =
            typedArray.getColor(RulerStyleable.RulerValuePicker_tickColorMinor, minorTickColor)

        tickWidth =
            typedArray.getDimensionPixelSize(RulerStyleable.RulerValuePicker_tickWidth, 4)

        tickHeight =
            typedArray.getDimensionPixelSize(RulerStyleable.RulerValuePicker_tickHeight, 14)

        displayMode =
            typedArray.getInteger(RulerStyleable.RulerValuePicker_displayMode, 0)

        indicatorsPerValue =
            typedArray.getInteger(RulerStyleable.RulerValuePicker_indicatorsPerValue, 10)

        typedArray.recycle()

        // Must run after the attribute reads, because the views are built from the colors, sizes
        // and modes read above.
        setupViews()
    }

    /**
     * Setup the tick container parent layout view
     */
    private fun setupViews() {
        // Passing this as the listener is what routes onScrollChanged and onScrollSettled back to
        // the picker.
        horizontalScrollView = RulerScrollView(context, this)
        horizontalScrollView.isHorizontalScrollBarEnabled = false

        val ll = LinearLayout(context)
        leftSpacer = View(context)
        ll.addView(leftSpacer)

        rulerView = RulerView.create(
            context,
            minorTickColor,
            tickWidth,
            tickHeight,
            displayMode,
            indicatorsPerValue
        )
        ll.addView(rulerView)

        rightSpacer = View(context)
        ll.addView(rightSpacer)

        horizontalScrollView.removeAllViews()
        horizontalScrollView.addView(ll)
        removeAllViews()
        addView(horizontalScrollView)

        // Created after rulerView because it needs rulerView.indicatorStrokeWidth. Added last, so
        // it draws above the scroll view.
        mainIndicatorView = IndicatorFactory.create(
            context, mediumTickColor, majorTickColor, rulerView.indicatorStrokeWidth
        )
        addView(mainIndicatorView)

        requestLayout()
        invalidate()
    }

    /**
     * Snap the picker to the closest indicator.
     * checks the measurement of the current scroll Xposition % by indicatorWidth
     * scrolls by that offset if smaller than indicatorSpacing/2
     * scrolls by indicatorSpacing -(that offset) if not.
     */
    private fun snapToInterval(indicatorInterval: Int) {
        // Example with an interval of 30: scrollX 100 gives mod 10, which is below 15, so it
        // scrolls by -10 to 90. scrollX 110 gives mod 20, so it scrolls by +10 to 120.
        val curX = horizontalScrollView.scrollX
        val mod = curX % indicatorInterval

        if (mod < indicatorInterval / 2) {
            horizontalScrollView.scrollBy(-mod, 0)
        } else {
            horizontalScrollView.scrollBy(indicatorInterval - mod, 0)
        }
    }

    private fun applyScrollToValue(value: Int, rulerValuePicker: RulerValuePicker) {
        val rulerView = rulerValuePicker.rulerView

        // Out-of-range values are clamped. With a range of 50 to 200, 40 gives 0, 250 gives 150,
        // and 120 gives 70, so the scroll goes to 70 × intervalWidth.
        val pos = when {
            value < rulerView.minValue -> 0
            value > rulerView.maxValue -> rulerView.maxValue - rulerView.minValue
            else -> value - rulerView.minValue
        }

        rulerValuePicker.horizontalScrollView.smoothScrollTo(
            pos * rulerView.indicatorIntervalWidth, 0
        )
    }

    /**
     * Get the current value based on the scroll position.
     */
    private fun getCurrentValue(): Int {
        val scrollX = horizontalScrollView.scrollX
        // Integer division floors the result. With an interval of 30, scrollX 95 gives 3, and with
        // min 50 that is value 53.
        val res = scrollX / rulerView.indicatorIntervalWidth

        val value = res + rulerView.minValue
        return when {
            value > rulerView.maxValue -> rulerView.maxValue
            value < rulerView.minValue -> rulerView.minValue
            else -> value
        }
    }

    override fun onScrollSettled() {
        // The snap comes before the value is read, so the listener gets the snapped value;
        // scrollBy updates scrollX at once.
        snapToInterval(rulerView.indicatorIntervalWidth)
        valuePickerListener?.onRulerValueChanged(getCurrentValue())
    }


    fun scrollToValue(value: Int) {
        // The scroll runs 400 ms later, not right away. Clamping in applyScrollToValue uses the
        // range in effect at that moment.
        horizontalScrollView.postDelayed({
            applyScrollToValue(value, this)
        }, 400)
    }

    /**
     * Set the upperbound and lowerbound for the picker.
     */
    fun setValueRange(min: Int, max: Int) {
        rulerView.setValueRange(min, max)
        invalidate()
        requestLayout()
        // After a range change the picker scrolls back to the new lower bound.
        scrollToValue(min)
    }

    val rulerMaxValue: Int
        get() = rulerView.maxValue

    val rulerMinValue: Int
        get() = rulerView.minValue

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs only when the bounds change. Setting layoutParams asks for another layout, which
        // then arrives with changed false.
        if (changed) {
            val w = width
            // LinearLayout.addView gave each spacer default layout params, so they are non-null
            // here.
            leftSpacer.layoutParams = leftSpacer.layoutParams.apply {
                width = w / 2
            }
            rightSpacer.layoutParams = rightSpacer.layoutParams.apply {
                width = w / 2
            }
            invalidate()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the SavedState built by onSaveInstanceState. The value is applied through the
        // delayed scroll.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        scrollToValue(ss.value)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            // Saves the clamped value, not the raw scroll offset, so the restore goes through
            // scrollToValue.
            value = getCurrentValue()
        }
    }

    override fun onScrollChanged() {
        // onRulerScrolled fires on every scroll change, including the first one.
        valuePickerListener?.onRulerScrolled(getCurrentValue())
        if (!suppressScrollEvent) {
            valuePickerListener?.onScrolled()
        }

        suppressScrollEvent = false
    }

    fun setValuePickerListener(listener: ValuePickerListener<Int>?) {
        valuePickerListener = listener
    }

    /**
     * Carries the picker value across state saves. It is written after the super state and read
     * back in the same order.
     */
    class SavedState : View.BaseSavedState {

        var value: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            this.value = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(this.value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(`in`: Parcel): SavedState {
                        return SavedState(`in`)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
