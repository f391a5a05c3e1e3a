/*
 * Bundles the three inputs that TopUpTermsMapper reads: the user's confirmation, the matching loan
 * term offer and the current loan's term data.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TopUpLoanTermData
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer

data class TopUpTermsDataInput(
    val confirmationData: TopUpConfirmationData,
    val loanTermOffer: LoanTermOffer,
    val loanTermData: TopUpLoanTermData,
)
