/*
 * Bundles loan details with a PlatformMoneyFormatter so both travel as one value.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.PlatformMoneyFormatter

data class LoanDetailsInfo(
    val loanDetails: LoanDetails,
    val moneyFormatter: PlatformMoneyFormatter) {

}
