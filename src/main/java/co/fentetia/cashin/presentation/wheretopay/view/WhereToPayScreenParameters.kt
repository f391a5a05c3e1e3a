/*
 * Carries the amount to pay, outstanding balance, maximum payment, optional loan id and product,
 * and a money display pattern; as a Parcelable it can travel in a Bundle.
 */
package co.fentetia.cashin.presentation.wheretopay.view

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhereToPayScreenParameters(
    val amountToPay: Money,
    val outstandingBalance: Money,
    val maxPaymentAmount: Money,
    val loanId: Long?,
    val product: String? = null,
    val moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
) : Parcelable
