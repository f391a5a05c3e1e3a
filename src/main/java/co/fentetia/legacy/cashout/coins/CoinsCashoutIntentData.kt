/*
 * Bundles loan and cashout details into one Serializable value so they can be passed together as a
 * single Bundle or Intent extra.
 */
package co.fentetia.legacy.cashout.coins

import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.LoanDetails
import java.io.Serializable

data class CoinsCashoutIntentData(
    val loanDetails: LoanDetails,
    val cashoutDetail: CashoutDetail
) : Serializable
