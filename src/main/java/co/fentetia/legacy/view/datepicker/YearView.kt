/*
 * A DateField for the year, with addLeadingZeros false and maxValue 9999; LegacyDatePickerView
 * writes its value straight into the Calendar year.
 */
package co.fentetia.legacy.view.datepicker

import android.content.Context
import android.util.AttributeSet

internal class YearView constructor(context: Context, attrs: AttributeSet?) : DateField(context, attrs) {

  override val addLeadingZeros: Boolean = false

  override var maxValue: Int = 9999

}
