/*
 * Month field capped at 12, with leading zeros; DatePickerView subtracts one for Calendar's
 * zero-based months.
 */
package co.fentetia.atlas.android.core.view.datepicker

import android.content.Context
import android.util.AttributeSet

class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DateField(context = context, attrs = attrs) {
    override val addLeadingZeros: Boolean = true
    override var maxValue: Int = 12
}
