/*
 * Bundles the inputs of the enter-amount screen into one Parcelable value that can be passed as a
 * single argument. Only the two balances are required, and every other field falls back to its
 * default.
 */
package co.fentetia.cashin.presentation.enteramount.view

import android.os.Parcelable
import co.fentetia.cashin.domain.CashInFlow
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterCashInAmountScreenParameters(
    val outstandingBalance: Money,
    val maxPaymentAmount: Money,
    val amountToPay: Money? = null,
    val loanId: Long? = null,
    val product: String? = null,
    val cashInFlow: CashInFlow = CashInFlow.UxV2,
    val cashInV3FeatureFlag: CashInV3FeatureFlag = CashInV3FeatureFlag.DISABLED,
    val moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
) : Parcelable
