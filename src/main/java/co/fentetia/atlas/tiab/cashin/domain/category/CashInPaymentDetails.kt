/*
 * Groups the product, the loan id and the money values a cash-in payment works with (amount to
 * pay, outstanding balance, maximum payment), along with the V3 feature flag and a
 * MoneyAmountFormatPattern.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

data class CashInPaymentDetails(
    val product: String,
    val amountToPay: Money,
    val loanId: Long,
    val cashInV3FeatureFlag: CashInV3FeatureFlag,
    val outstandingBalance: Money,
    val maxPaymentAmount: Money,
    val moneyFormat: MoneyAmountFormatPattern,
)
