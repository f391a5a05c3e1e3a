/*
 * Wraps an untyped one-argument function as a Mapper over Any. A fixed integer index checks the
 * function's result against one expected type before returning it. The function runs once per
 * apply, and the index only decides which cast follows that call.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.approval.data.model.LoanOffersResponse
import co.fentetia.atlas.loans.core.loans.data.responses.DeclineLoanResponse
import co.fentetia.atlas.loans.core.loans.data.responses.LoanTermsOfferResponse
import co.fentetia.atlas.loans.core.loans.data.responses.RepaymentWindowDetailResponse
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import co.fentetia.atlas.loans.core.loans.loanterms.data.model.LoanTermsListResponse
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import functions.Mapper

class IndexedFunctionAdapter(
    val function: Function1<*, *>,
    val switchIndex: Int,
) : Mapper<Any, Any> {

    override fun apply(it: Any): Any {
        // The index selects the result type expected from the wrapped function
        @Suppress("UNCHECKED_CAST")
        val mapping = function as (Any) -> Any
        // Indices 0 and 1 return the result unchecked. Indices 2 through 13 cast to the type named
        // in their branch and throw ClassCastException on a mismatch. Any other value, negatives
        // included, falls to the LoanOffersResponse cast.
        return when (switchIndex) {
            0 -> mapping(it)

            1 -> mapping(it)

            2 -> return (mapping(it)) as LoanTermsListResponse
            3 -> return (mapping(it)) as LoanOffersResponse.Data
            // Because of type erasure this checks only that the result is a List, not its element
            // type.
            4 -> return (mapping(it)) as List<*>
            5 -> return (mapping(it)) as RepaymentWindowDetailResponse
            6 -> return (mapping(it)) as RepaymentWindowDetailResponse.RepaymentWindowDetail
            7 -> return (mapping(it)) as RepaymentWindowDetail
            8 -> return (mapping(it)) as DeclineLoanResponse
            9 -> return (mapping(it)) as LoanTermsListResponse.Data
            10 -> return (mapping(it)) as List<*>
            11 -> return (mapping(it)) as LoanTermsOfferResponse
            12 -> return (mapping(it)) as LoanTermsOfferResponse.Data
            13 -> return (mapping(it)) as LoanTermOffer
            else -> return (mapping(it)) as LoanOffersResponse
        }
    }
}
