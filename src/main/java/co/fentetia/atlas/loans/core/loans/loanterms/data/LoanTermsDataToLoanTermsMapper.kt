/*
 * Turns a term-list response payload into domain loan terms, marking as recommended the term whose
 * offer id matches the payload's recommendation.
 */
package co.fentetia.atlas.loans.core.loans.loanterms.data

import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.atlas.loans.core.loans.loanterms.data.model.LoanTermsListResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.loan.domain.acceptance.models.LoanTerm

class LoanTermsDataToLoanTermsMapper : DataSourceToDomainMapperImpl<LoanTermsListResponse.Data, List<LoanTerm>>(),
    DataToDomainMapper<LoanTermsListResponse.Data, List<LoanTerm>> {
    override fun mapDataToDomain(input: LoanTermsListResponse.Data): List<LoanTerm> {
        // An empty term list is rejected with an IllegalArgumentException rather than mapped to an
        // empty list.
        if (input.termList.isEmpty()) {
            throw IllegalArgumentException("Terms unavailable")
        }
        // Terms keep their response order, and each is flagged only when its id equals the
        // recommendation id: with recommendation 7, only a term with id 7 gets true.
        return input.termList.map { term ->
            term.toLoanTerm(term.termOfferId == input.termRecommendation.termOfferId)
        }
    }
}
