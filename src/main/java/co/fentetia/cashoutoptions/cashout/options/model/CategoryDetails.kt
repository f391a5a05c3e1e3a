/*
 * Carries a chosen cash-out category between screens; Serializable lets it ride in an Intent
 * extra.
 */
package co.fentetia.cashoutoptions.cashout.options.model

import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData

import java.io.Serializable

data class CategoryDetails(
    val loanDetails: LoanDetails,
    val type: String,
    val disbursementData: DisbursementData?
) : Serializable
