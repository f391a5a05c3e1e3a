/*
 * Day field with leading zeros; its cap starts at the longest month, and DatePickerView lowers it
 * for each month.
 */
package co.fentetia.atlas.android.core.view.datepicker

import android.content.Context
import android.util.AttributeSet
import co.fentetia.utilities.DateUtils

class DayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DateField(context = context, attrs = attrs) {
    override val addLeadingZeros: Boolean = true
    override var maxValue: Int = DateUtils.maxDaysInMonth
}
