/*
 * Abstract numeric entry field for one date part, bounded by minValue and subclass-supplied
 * maxValue. An input filter blocks text above maxValue. After each edit the text watcher decides
 * whether the entry is complete, pads it with zeros and fires the callbacks.
 */
package co.fentetia.atlas.android.core.view.datepicker

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.fentetia.android_core.R.styleable
import co.fentetia.atlas.android.core.utilities.SilentTextWatcher
import co.fentetia.atlas.android.core.view.filter.IntRangeInputFilter
import i00.Supplier2

abstract class DateField : AppCompatEditText {
    open val minValue: Int = 1
    abstract var maxValue: Int
    abstract val addLeadingZeros: Boolean

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The existing filters are copied so they still apply after the range filter is put in
        // front.
        val filter = filters.clone()

        setOnFocusChangeListener(FocusChangeDispatcher(0, this))

        addTextChangedListener(object : SilentTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                when {
                    isInputComplete() -> validTextOrNull!!.let { validText ->
                        validText.padWithLeadingZeros().let {
                            // Padding returns the same instance when no zeros were added
                            if (validText !== it) {
                                // setText re-enters afterTextChanged with the padded text. For
                                // maxValue 12, "5" is complete (5 × 10 = 50 > 12) and becomes
                                // "05". That second pass adds no zeros, so the callbacks fire
                                // once.
                                setText(it)
                            } else {
                                onValueUpdated?.invoke()
                                onInputFinished?.invoke()
                            }
                        }
                    }

                    text.toString().isEmpty() -> {
                        onValueUpdated?.invoke()
                        onFieldCleared?.invoke()
                    }
                    else -> onValueUpdated?.invoke()
                }
            }
        })

        // Bounds are lambdas, so maxValue is read when the filter runs, not during this superclass
        // constructor, before subclass properties are set.
        filters = arrayOf<InputFilter>(IntRangeInputFilter({ 0 }, { maxValue }, { onLastDigitFiltered?.invoke(it) })) + filter

        attrs?.let {
            context.obtainStyledAttributes(it, styleable.DateField).run {
                try {
                    val textSizeDpResId = getResourceId(0, 0)
                    if (textSizeDpResId != 0) {
                        // The pixel dimension divided by scaledDensity gives the sp value that
                        // textSize expects.
                        textSize = context.resources.getDimension(textSizeDpResId) / context.resources.displayMetrics.scaledDensity
                    }
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * For maxValue 31, "7" becomes "07". A string already at full length is returned unchanged.
     */
    private fun String.padWithLeadingZeros(): String =
        if (addLeadingZeros) {
            (maxValue.toString().length - length).let { length ->
                if (length > 0) "0".repeat(length) + this else this
            }
        } else {
            this
        }

    private val validTextOrNull: String?
        get() = text.toString().takeIf { it.isInRange() }

    /**
     * Complete at full length, or one digit short when any further digit would exceed max. For
     * maxValue 31, "4" is complete (40 > 31), while "2" waits.
     */
    private fun isInputComplete(): Boolean = validTextOrNull?.let {
        val maxLength = maxValue.toString().length

        return it.length == maxLength || it.length == maxLength - 1 && it.toInt() * 10 > maxValue
    } == true

    /**
     * Null or non-numeric text counts as out of range.
     */
    private fun String?.isInRange() = with(minValue..maxValue) {
        this@isInRange?.toIntOrNull()?.let { contains(it) } ?: false
    }

    var intValue: Int?
        get() = validTextOrNull?.toInt()
        set(value) = setTextValue(value?.toString())

    /**
     * Out-of-range or null values clear the field.
     */
    private fun setTextValue(value: String?) {
        value.takeIf { it.isInRange() }?.padWithLeadingZeros()?.also { setText(it) } ?: setText("")
    }

    var onValueUpdated: Supplier2? = null
    var onInputFinished: Supplier2? = null
    var onLastDigitFiltered: ((String) -> Unit)? = null
    var onFieldCleared: Supplier2? = null

    companion object
}
