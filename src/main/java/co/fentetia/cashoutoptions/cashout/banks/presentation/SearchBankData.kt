/*
 * Bundles everything the bank search screen starts from: the cash-out and loan details, the
 * optional channel id, the cash-out data, the category and, if given, a list of bank options.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashoutoptions.cashout.banks.domain.BankCashoutOption
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole, and every property type it holds must also
 * serialize for that to succeed.
 */
data class SearchBankData(
    val cashoutDetails: CashoutDetail,
    val loanDetails: LoanDetails,
    val cashoutChannelId: CashoutChannelId?,
    val cashOutData: CashOutData,
    val bankCashoutOptions: List<BankCashoutOption>? = null,
    val categoryDetails: CategoryDetails,
) : Serializable
