/*
 * Declares the contract that turns a loan, authorization data, a username and a user id into the
 * Loaded state of the request form.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData

interface DirectDebitRequestFormUiStateMapper {
    fun mapLoadedState(
        loan: Loan,
        authorizationData: DirectDebitAuthorizationData,
        username: String?,
        userId: Long
        ): DirectDebitRequestFormUiState.Loaded
}
