/*
 * Bundles what an amount selection screen starts from: the selectable amounts, installment
 * options, a default day and the installment type, as one immutable value.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model

import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money

/**
 * As a data class, equality covers all four fields, including list contents.
 */
data class AmountSelectionInitialData(
    val availableAmounts: List<Money>,
    val installments: List<LpsInstallment>,
    val defaultDay: Day,
    val installmentType: InstallmentType,
)
