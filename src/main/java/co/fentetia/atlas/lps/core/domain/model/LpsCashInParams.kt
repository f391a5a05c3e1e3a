/*
 * Read-only value holder bundling a loan's balance, payment cap, id, product type, a flag and
 * money display format.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

data class LpsCashInParams(
    val outstandingBalance : Money,
    val maxPaymentAmount: Money,
    val loanId: Long,
    val productType: ProductType,
    val isTiabEnabled: Boolean,
    val moneyFormat: MoneyAmountFormatPattern,
)
