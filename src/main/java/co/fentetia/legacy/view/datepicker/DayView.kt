/*
 * Day-of-month field whose upper bound can change, clamping an existing value that no longer fits.
 */
package co.fentetia.legacy.view.datepicker

import android.content.Context
import android.util.AttributeSet
import co.fentetia.utilities.DateFormatter

internal class DayView(context: Context, attrs: AttributeSet?) : DateField(context, attrs) {
    override var maxValue: Int = DateFormatter.maxDayOfMonth()
    override val addLeadingZeros: Boolean = true

    fun updateMaxValue(newMaxValue: Int): Boolean {
        // This is read under the old bound. For example, "31" with a new maximum of 30 becomes 30,
        // and the method returns true.
        val currentText: String? = this.validTextOrNull
        maxValue = newMaxValue
        if (currentText != null && !isWithinRange(currentText)) {
            setIntValue(maxValue)
            return true
        }
        return false
    }
}
