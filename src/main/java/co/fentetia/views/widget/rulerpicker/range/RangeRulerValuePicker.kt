/*
 * Horizontal ruler picker that lets the user scroll a row of marks under a fixed centre indicator
 * and reports the value under it. The scroll view holds a left spacer, the ruler and a right
 * spacer, and the indicator is overlaid on top of it. The scroll offset is divided by the ruler's
 * interval width to find the index into the available values. Scroll callbacks report that value
 * while moving; when scrolling settles, the ruler snaps to the nearest mark and the value is
 * reported again. setRulerAvailableValues must be called before any scroll event, or reading the
 * current value throws.
 */
package co.fentetia.views.widget.rulerpicker.range

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import co.fentetia.views.widget.rulerpicker.IndicatorFactory
import co.fentetia.views.widget.rulerpicker.RulerScrollView
import ruler.RulerStyleable
import styleguide.ColorRes2
import valuepicker.ValuePickerListener

class RangeRulerValuePicker<T : Any> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RulerScrollView.RulerScrollListener {
    /**
     * List order fixes each value's position: index i lies at a scroll offset of i times
     * indicatorIntervalWidth.
     */
    private var availableValues: List<T> = listOf()
    private var valuePickerListener: ValuePickerListener<T>? = null

    /**
     * These style-guide colours are only fallbacks; init replaces them with any colours set in XML
     * attributes.
     */
    private var primaryColor = ContextCompat.getColor(context, ColorRes2.primary)
    private var secondaryColor = ContextCompat.getColor(context, ColorRes2.secondary)
    private var tertiaryColor = ContextCompat.getColor(context, ColorRes2.tertiary)
    private var indicatorWidth: Int = 4
    private var indicatorHeight: Int = 14

    private lateinit var mainIndicatorView: IndicatorFactory
    private lateinit var horizontalScrollView: RulerScrollView
    private lateinit var leftSpacer: View
    private lateinit var rulerView: RangeRulerView
    private lateinit var rightSpacer: View

    init {
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, RulerStyleable.RulerStyleable, 0, 0)
        primaryColor = attributes.getColor(RulerStyleable.RulerStyleable_rulerPrimaryColor, primaryColor)
        secondaryColor = attributes.getColor(RulerStyleable.RulerStyleable_rulerSecondaryColor, secondaryColor)
        tertiaryColor = attributes.getColor(RulerStyleable.RulerStyleable_rulerTertiaryColor, tertiaryColor)
        // getDimensionPixelSize returns pixels, so the fallbacks 4 and 14 are raw pixels, not dp.
        indicatorWidth = attributes.getDimensionPixelSize(RulerStyleable.RulerStyleable_indicatorWidth, 4)
        indicatorHeight = attributes.getDimensionPixelSize(RulerStyleable.RulerStyleable_indicatorHeight, 14)
        attributes.recycle()

        setBackgroundColor(0xFFFFFFFF.toInt())
        setupViews()
    }

    /**
     * Runs from init while availableValues is still empty, so the ruler starts with no values;
     * setRulerAvailableValues fills it later.
     */
    private fun setupViews() {
        horizontalScrollView = RulerScrollView(context, this)
        horizontalScrollView.isHorizontalScrollBarEnabled = false
        val horizontalLinearLayout = LinearLayout(context)
        leftSpacer = View(context)
        horizontalLinearLayout.addView(leftSpacer)
        rulerView = RangeRulerView.create(context, tertiaryColor, indicatorWidth, indicatorHeight, availableValues)
        horizontalLinearLayout.addView(rulerView)
        rightSpacer = View(context)
        horizontalLinearLayout.addView(rightSpacer)
        horizontalScrollView.removeAllViews()
        horizontalScrollView.addView(horizontalLinearLayout)

        removeAllViews()
        addView(horizontalScrollView)
        // Added after the scroll view so it is drawn above the ruler.
        mainIndicatorView =
            IndicatorFactory.create(context, secondaryColor, primaryColor, rulerView.indicatorStrokeWidth)
        addView(mainIndicatorView)
        requestLayout()
        invalidate()
    }

    private fun scrollToNearestIndicator(indicatorInterval: Int) {
        // With an interval of 20, scrollX 47 leaves a remainder of 7, below 10, so it scrolls back
        // to 40; scrollX 55 leaves 15, so it scrolls forward 5 to 60.
        val indicatorRest = horizontalScrollView.scrollX % indicatorInterval
        if (indicatorRest < indicatorInterval / 2) {
            horizontalScrollView.scrollBy(-indicatorRest, 0)
        } else {
            horizontalScrollView.scrollBy(indicatorInterval - indicatorRest, 0)
        }
    }

    private fun scrollToValueIndex(picker: RangeRulerValuePicker<T>, value: T) {
        val scrollId: Int = picker.availableValues.indexOf(value)
        // Index 3 with an interval of 20 scrolls to 60, which puts that mark under the centred
        // indicator.
        picker.horizontalScrollView.smoothScrollTo(scrollId * picker.rulerView.indicatorIntervalWidth, 0)
    }

    private val currentValue: T
        get() {
            // Integer division floors, so while moving between marks this gives the mark at or to
            // the left of centre.
            val currentValueIndex: Int = horizontalScrollView.scrollX / rulerView.indicatorIntervalWidth
            check(availableValues.isNotEmpty()) { "You should set the available values first." }
            return availableValues[currentValueIndex]
        }

    /**
     * scrollBy moves at once, so the value read next already reflects the snapped position.
     */
    override fun onScrollSettled() {
        scrollToNearestIndicator(rulerView.indicatorIntervalWidth)
        valuePickerListener?.onRulerValueChanged(currentValue)
    }

    fun scrollToValue(value: T) {
        // The 400 ms delay gives layout time to size the spacers and the ruler before the scroll
        // target is used.
        horizontalScrollView.postDelayed({ scrollToValueIndex(this@RangeRulerValuePicker, value) }, 400)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Half-width spacers let the first and last marks reach the centre indicator; they are
        // only resized when the bounds change.
        if (changed) {
            var layoutParams = leftSpacer.layoutParams
            layoutParams.width = width / 2
            leftSpacer.layoutParams = layoutParams
            layoutParams = rightSpacer.layoutParams
            layoutParams.width = width / 2
            rightSpacer.layoutParams = layoutParams
            invalidate()
        }
    }

    override fun onScrollChanged() {
        valuePickerListener?.onRulerScrolled(currentValue)
    }

    /**
     * Replaces the list used for index lookups and rebuilds the ruler's marks from it.
     */
    fun setRulerAvailableValues(availableValues: List<T>) {
        this.availableValues = availableValues
        rulerView.setValues(availableValues)
        invalidate()
        requestLayout()
    }

    fun setValuePickerListener(listener: ValuePickerListener<T>?) {
        valuePickerListener = listener
    }
}
