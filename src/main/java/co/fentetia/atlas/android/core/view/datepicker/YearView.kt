/*
 * Year field limited to 1900 through 9999, without leading zeros; DatePickerView waits for a
 * complete year before capping days.
 */
package co.fentetia.atlas.android.core.view.datepicker

import android.content.Context
import android.util.AttributeSet

class YearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DateField(context = context, attrs = attrs) {
    override val addLeadingZeros: Boolean = false
    override val minValue = 1900
    override var maxValue: Int = 9999
}
