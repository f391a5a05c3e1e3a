/*
 * Response envelope for the term list; its payload pairs the terms with a recommendation whose
 * termOfferId marks one of them.
 */
package co.fentetia.atlas.loans.core.loans.loanterms.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class LoanTermsListResponse: BaseResponseAtlas<LoanTermsListResponse.Data>() {
    data class Data(
        val termList: List<LoanTerm>,
        val termRecommendation: TermRecommendation
    ) : ResponseDataAtlas

    data class TermRecommendation(
        val termOfferId: Int,
        val duration: Int,
        val isDefaultDuration: Boolean
    )
}
