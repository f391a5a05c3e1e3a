/*
 * Gathers what the cash-in category list is built from into one value: section options, cashback
 * redemption status, payment details, an optional default PaymentData, and flags for the
 * pay-another-amount button and a closed loan.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus

data class CashInCategoryListData(
    val sectionOptions: SectionOptions,
    val showPayAnotherAmount: Boolean,
    val cashbackRedemptionStatus: CashbackRedemptionStatus,
    val cashInPaymentDetails: CashInPaymentDetails,
    val defaultSelectionPaymentData: PaymentData?,
    val isLoanClosed: Boolean,
)
