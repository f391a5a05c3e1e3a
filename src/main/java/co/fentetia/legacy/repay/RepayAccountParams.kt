package co.fentetia.legacy.repay

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import java.io.Serializable
import co.fentetia.common.core.domain.models.Currency

/**
 * What the loan card hands the repay account screen (no file held it; written from the loan card navigator's
 * call and the screen's reads): the loan's payment, its currency and format, and the wallet's balance.
 */
data class RepayAccountParams(
    val paymentParams: PaymentParams,
    val currencyCode: Currency,
    val isWaiverActive: Boolean,
    val moneyFormat: MoneyAmountFormatPattern,
    val isFirstLoan: Boolean,
    val talaAvailableBalance: Money,
    val accountId: String
) : Serializable {
    /** The amount due now, which the screen offers to pay. */
    fun repayAmount(): Money = Money.fromMajorUnit(paymentParams.dueAmount, currencyCode)

    /** All that is owed, which paying in full settles. */
    val repayInFull: Money get() = Money.fromMajorUnit(paymentParams.totalOwed, currencyCode)
}

/** The screen's name for the same parameters. */
typealias RepayAccountInfo = RepayAccountParams
