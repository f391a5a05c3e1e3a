/*
 * Groups repayment savings, repayment schedule and product type into one read-only value that, as
 * a data class, compares by content.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.model

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.RepaymentSavings
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule

internal data class PaymentConfirmationData(
    val repaymentSavings: RepaymentSavings,
    val repaymentSchedule: RepaymentSchedule,
    val productType: ProductType
)
