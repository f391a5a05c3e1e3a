package co.fentetia.m3.theme.elements.input

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DobTextFieldValueHandler(
    private val onDayEntered: Function1<String, Unit>,
    private val onMonthEntered: Function1<String, Unit>,
    private val onYearEntered: Function1<String, Unit>,
    private val maxLength: Int,
    private val dateDelegate: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * Reads the input as DDMMYYYY. For "15072000", length 8 reports the year "2000".
     */
    override operator fun invoke(value: String) {
        // Only lengths 2, 4 and 8 fire a callback. Any other length only updates the stored date,
        // and the check uses the untrimmed value.
        when (value.length) {
            2 -> {
                // Handle input of the day (first two digits)
                onDayEntered(value)
            }
            4 -> {
                onDayEntered(value.substring(0, 2))
                val updatedMonth = value.substring(2, 4)
                onMonthEntered(updatedMonth)
            }
            8 -> {
                // The day and month are reported again here, as the input may not have passed
                // through lengths 2 and 4.
                onDayEntered(value.substring(0, 2))
                onMonthEntered(value.substring(2, 4))
                val updatedYear = value.substring(4, 8)
                onYearEntered(updatedYear)
            }
        }

        // Update local state using the delegate.
        DobEntry.setDate(dateDelegate, value.take(maxLength))
    }
}
