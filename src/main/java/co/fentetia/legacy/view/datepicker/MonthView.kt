/*
 * A DateField for the month, with addLeadingZeros true and maxValue 12; LegacyDatePickerView
 * subtracts one before setting the Calendar month.
 */
package co.fentetia.legacy.view.datepicker

import android.content.Context
import android.util.AttributeSet

internal class MonthView constructor(context: Context, attrs: AttributeSet?) : DateField(context, attrs) {

  override val addLeadingZeros: Boolean = true

  override var maxValue: Int = 12

}
