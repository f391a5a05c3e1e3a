/*
 * Wraps a Material slider that steps by index over a list of values, with end labels and a hint
 * label placed above the thumb. setValues must run before values are read: it stores the list,
 * sets the slider range to the list's indices, rebinds the change listener and selects index 0.
 * Slider changes update selectedIndex and pass the chosen value to the listener. selectIndex and
 * selectValue move the slider from code. The hint follows the selection only until the first touch
 * hides it.
 */
package co.fentetia.views.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.views.databinding.DiscreteSliderBinding
import com.google.android.material.slider.Slider

class DiscreteSlider : ConstraintLayout {
    data class SliderValue(val value: Any)

    private val binding = DiscreteSliderBinding.inflate(LayoutInflater.from(context), this)

    private var onValueChangedListener: ((SliderValue) -> Unit)? = null
    /**
     * The default formatter shows a value through its toString.
     */
    private var formatter: SliderValueFormatter = SliderValueFormatter { it.toString() }

    private var selectedIndex =
        Default_Index
    private var values = emptyList<SliderValue>()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupSlideListener()
    }

    private fun setupSlideListener() {
        binding.discreteSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding.hintLabel.visibility = View.INVISIBLE
            }

            override fun onStopTrackingTouch(slider: Slider) {
            }
        })
    }

    /**
     * Indexes values by selectedIndex, so it relies on setValues having supplied a non-empty list.
     */
    fun getSelectedValue(): SliderValue = values[selectedIndex]

    /**
     * Truncates the slider position to an index. Positions with no value, such as 1.0 for a
     * one-item list, give an empty label.
     */
    fun formatLabelAt(position: Float): String = values.getOrNull(position.toInt())?.let {
        formatter.format(it.value)
    } ?: ""

    fun selectIndex(index: Int) {
        // Out-of-range indices, and any index while values is empty, leave the selection unchanged
        // and only log a warning.
        if (values.isNotEmpty() && index >= 0 && index <= values.lastIndex) {
            selectedIndex = index
            if(binding.hintLabel.visibility==View.VISIBLE) {updateThumbPosition()}
            binding.discreteSlider.value = selectedIndex.toFloat()
        } else {
            Logger.warning(this, "Cannot select index: ${index}, index should be between 0 and ${values.lastIndex}")
        }
    }

    fun selectValue(value: SliderValue) {
        // Matches by data-class equality, and the first of any duplicate values wins.
        val foundIndex = values.indexOfFirst { it == value }
        if (foundIndex != -1) {
            selectIndex(foundIndex)
        } else {
            Logger.warning(this, "Cannot select value: $value")
        }
    }

    fun updateThumbPosition() {
        val layoutParams = binding.hintLabel.layoutParams as ConstraintLayout.LayoutParams
        // The bias is the index's fraction of the track. For example, index 2 of 5 values gives
        // 2/4 = 0.5. With one value or none it stays at 0.
        layoutParams.horizontalBias = if (values.lastIndex > 0) selectedIndex * 1.0f / values.lastIndex else 0f
        binding.hintLabel.layoutParams = layoutParams
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.discreteSlider.isEnabled = enabled
    }

    fun setFormatter(formatter: SliderValueFormatter) {
        this.formatter = formatter
    }

    fun setHintText(hintText: String) {
        binding.hintLabel.text = hintText
    }

    fun setOnValueChangedListener(listener: (SliderValue) -> Unit) {
        onValueChangedListener = listener
    }

    fun setValues(values: List<SliderValue>) {
        this.values = values

        with(binding.discreteSlider) {
            valueFrom = 0.0f
            // Kept at least 1 so that a list of zero or one values still gives the slider a range
            // whose end lies above its start.
            valueTo = maxOf(values.size - 1, 1).toFloat()
            stepSize = 1.0f
            setLabelFormatter { value: Float ->
                this@DiscreteSlider.formatLabelAt(value)
            }
            // Cleared first so that repeated setValues calls do not stack change listeners.
            clearOnChangeListeners()
            addOnChangeListener { _, value, _ ->
                selectedIndex = value.toInt().coerceAtMost(values.lastIndex)
                onValueChangedListener?.invoke(getSelectedValue())
            }
        }

        binding.hintLabel.visibility = View.VISIBLE
        updateThumbPosition()

        val to = values.lastIndex.toFloat()
        binding.labelFrom.text = formatLabelAt(0.0f)
        binding.labelTo.text = formatLabelAt(to)

        selectIndex(Default_Index)
    }

    fun interface SliderValueFormatter {
        fun format(value: Any): String
    }

    companion object {
        /** default selected index */
        const val Default_Index = 0
    }
}
