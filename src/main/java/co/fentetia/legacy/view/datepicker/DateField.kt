/*
 * Numeric EditText for one date part, with the upper bound supplied by subclasses through
 * maxValue. Typing first passes a range filter, and then every text change runs
 * notifyValueChanged, which pads complete input with leading zeros and fires the callbacks. Losing
 * focus also pads a partial value. A value counts as valid only when it parses to a number from 1
 * to maxValue.
 */
package co.fentetia.legacy.view.datepicker

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.legacy.view.filter.RangeInputFilter
import co.fentetia.legacy.view.util.ViewTextUtils

internal abstract class DateField(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    protected abstract val addLeadingZeros: Boolean
    protected abstract var maxValue: Int
    var onValueUpdated: (() -> Unit)? = null
    var onInputFinished: (() -> Unit)? = null
    var onFieldCleared: (() -> Unit)? = null
    var onLastDigitFiltered: ((String) -> Unit)? = null

    /**
     * This is read before init replaces filters, so filters set during construction are kept and
     * still run after the range filter.
     */
    private val originalFilters = filters.clone()

    init {
        setupListeners()
        applyValidationFilters()
    }

    private fun setupListeners() {
        onFocusChangeListener =
            View.OnFocusChangeListener { _, haveFocus -> this.onFocusChanged(haveFocus) }

        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                notifyValueChanged()
            }
        })
    }

    private fun onFocusChanged(haveFocus: Boolean) {
        if (!haveFocus) {
            applyLeadingZeros()
        }
    }

    private fun padWithLeadingZeros(value: String): String {
        var textValue: String = value
        if (addLeadingZeros) {
            val numLeadingZeros: Int = maxDigits - textValue.length
            if (numLeadingZeros > 0) {
                textValue = "0".repeat(numLeadingZeros) + textValue
            }
        }
        return textValue
    }

    private fun applyValidationFilters() {
        // maxValue and onLastDigitFiltered are read through lambdas when filtering runs, so a
        // later change to either takes effect without reinstalling filters.
        filters = arrayOf<InputFilter>(
            RangeInputFilter(
                minValue = { 0 },
                maxValue = { maxValue },
                onLastDigitFiltered = { value -> onLastDigitFiltered?.invoke(value) })
        ) + originalFilters
    }

    // Complete when every digit is typed, or when one more digit would exceed the maximum.
    private val isInputComplete: Boolean
        get() {
            val validTextValue: String? = validTextOrNull
            // With maxValue 31, "4" is complete because 40 > 31, but "3" is not, because 30 does
            // not exceed 31.
            return validTextValue != null && (validTextValue.length == maxDigits ||
                    validTextValue.length == maxDigits - 1 && validTextValue.toInt() * 10 > maxValue)
        }

    private val maxDigits: Int
        get() = maxValue.toString().length

    private fun applyLeadingZeros() {
        val validTextValue: String = validTextOrNull ?: return
        val paddedValue: String = padWithLeadingZeros(validTextValue)
        // padWithLeadingZeros returns the same object when it adds no zeros, so a reference
        // comparison shows whether padding happened.
        if (validTextValue !== paddedValue) {
            this.text = paddedValue
        }
    }

    private fun notifyValueChanged() {
        when {
            isInputComplete -> {
                val validTextValue: String = validTextOrNull ?: return
                val paddedValue: String = padWithLeadingZeros(validTextValue)
                if (validTextValue === paddedValue) {
                    onValueUpdated?.invoke()
                    onInputFinished?.invoke()
                } else {
                    // Setting the text triggers afterTextChanged again. With maxValue 31, "4"
                    // becomes "04", which is complete and unpadded on that pass, so the callbacks
                    // fire then.
                    this.text = paddedValue
                }
            }
            // Invalid text such as "0" falls through to the else branch; only empty text counts as
            // cleared.
            ViewTextUtils.textOf(this).length == 0 -> {
                onValueUpdated?.invoke()
                onFieldCleared?.invoke()
            }
            else -> {
                onValueUpdated?.invoke()
            }
        }
    }

    private fun setTextValue(value: String) {
        if (isWithinRange(value)) {
            this.text = padWithLeadingZeros(value)
        } else {
            // Out-of-range input clears the field, so the text watcher reaches the cleared branch.
            this.text = ""
        }
    }

    protected fun isWithinRange(value: String?): Boolean {
        // Null or non-numeric text gives a null Int, which the range never contains. 0 is rejected
        // because the range starts at 1.
        return (1..maxValue).contains(value?.toIntOrNull())
    }

    val intValue: Int?
        get() = validTextOrNull?.toInt()

    fun setIntValue(value: Int) {
        setTextValue(value.toString())
    }

    val validTextOrNull: String?
        get() {
            val textValue: String = ViewTextUtils.textOf(this)
            return if (isWithinRange(textValue)) textValue else null
        }
}
