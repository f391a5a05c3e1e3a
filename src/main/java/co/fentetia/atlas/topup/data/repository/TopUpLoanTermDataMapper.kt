/*
 * Turns a loan into the term data the terms-offer lookup needs: application id, term id, principal
 * in minor units and due date. Loans that cannot supply these are rejected by throwing.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.topup.data.model.TopUpLoanTermData
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class TopUpLoanTermDataMapper: DataToDomainMapper<Loan, TopUpLoanTermData> {
    private fun mapLoanToTermData(loan: Loan): TopUpLoanTermData {
        // Only a PayableLoan carries the fields read below, so any other loan type fails with
        // InvalidResponseException.
        if (loan !is PayableLoan) {
            throw InvalidResponseException("Invalid loan state when try to get top up terms")
        }

        val loanApplicationId = loan.loanApplicationId
        // A null selectedTermId throws IllegalArgumentException before toInt converts it.
        val termId = requireNotNull(loan.selectedTermId) {
            "Invalid term id when try get top up terms offer"
        }.toInt()
        val termPrincipal = loan.principalAmount.minorUnitAmount
        val dueDate = loan.loanDueOn

        return TopUpLoanTermData(
            loanApplicationId = loanApplicationId,
            termId = termId,
            termPrincipal = termPrincipal,
            dueDate = dueDate
        )
    }

    override fun mapDataToDomain(data: Loan): TopUpLoanTermData {
        return mapLoanToTermData(data)
    }
}
