package co.fentetia.atlas.android.core.view.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * The bounds are lambdas read on every keystroke, so they can change after the filter is attached.
 */
class IntRangeInputFilter constructor(
    private val minValue: () -> Int,
    private val maxValue: () -> Int,
    private val onValidInput: ((String) -> Unit)?
) : InputFilter {

    /**
     * Perform a range check before content is added to the field.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Remove the string out of destination that is to be replaced
        val newString = dest.toString().substring(0, dstart) + dest.toString()
            .substring(dend, dest.toString().length)
        // Add the new string in
        val newVal = newString.substring(0, dstart) + source.toString() + newString
            .substring(dstart, newString.length)
        // Empty or non-digit text gives null, which the range check below treats as acceptable.
        val input: Int? = newVal.toIntOrNull()

        // Digit count of the maximum, e.g. a maximum of 120 gives 3.
        val maxLen = maxValue().toString().length

        // Accepts text that is in range (or null) and no longer than maxLen, or all-zero text. For
        // example, with 1..120, deleting everything or typing "0" passes but "150" is rejected.
        return if (input?.let { it in minValue()..maxValue() } != false && newVal.length <= maxLen || isLeadingZero(
                input,
                newVal,
                maxLen
            )
        ) {
            // return null to accept the input as is
            null
        } else {
            // Pass the typed value to the callback
            source.toString().toIntOrNull()?.let { onValidInput?.invoke(it.toString()) }
            // return empty string to reject the input
            ""
        }
    }

    /**
     * Lets text that parses to 0 through while shorter than maxLen, even when 0 is below the
     * minimum.
     */
    private fun isLeadingZero(
        input: Int?,
        newVal: String,
        maxLen: Int
    ) = input == 0 && newVal.length < maxLen
}
