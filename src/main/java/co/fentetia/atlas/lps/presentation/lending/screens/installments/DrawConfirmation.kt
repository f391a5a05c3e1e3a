/*
 * Groups an amount, a chosen date, a cadence and a nullable cycle count into one value that is
 * compared by content.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class DrawConfirmation(
    val amount: Money,
    val selectedDate: Date,
    val cadence: InstallmentsCadence,
    val cycleCount: Int?,
)
