package co.fentetia.atlas.lps.presentation.withdraw.selectamount

import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * What the select-amount sheet shows (no file held it; written from the view model's construction and
 * the sheet's reads): a chosen amount outside the line's limits is out of limit, and the sheet's summary
 * then names the available amount.
 */
data class LocMultidrawSelectAmountUiData(
    val selectedAmount: Money,
    val isValidAmount: Boolean,
    val isFirstWithdraw: Boolean,
    val dueDate: Date?,
    val availableAmount: Money,
    val daysToDueDate: Int,
    val disclaimerText: String,
) {
    val isNextButtonEnabled: Boolean get() = isValidAmount
    val isOutOfLimit: Boolean get() = !isValidAmount
    val summaryAmount: Money get() = if (isValidAmount) selectedAmount else availableAmount
    val reminderDaysCount: Int get() = daysToDueDate
    val title: String get() = disclaimerText
}
