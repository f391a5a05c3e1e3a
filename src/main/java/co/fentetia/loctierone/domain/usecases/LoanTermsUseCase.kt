package co.fentetia.loctierone.domain.usecases

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loctierone.domain.models.ReviewTermsUiModel
import io.reactivex.B_2

/**
 * The first loan term offered for an amount, ready to show on the review terms screen.
 */
interface LoanTermsUseCase {
    fun loadLoanTerms(amountOffered: Money): B_2<ReviewTermsUiModel.LoanTerm>

    /** [loadLoanTerms] in the form that the review terms view model calls. */
    operator fun invoke(amountOffered: Money): B_2<ReviewTermsUiModel.LoanTerm> = loadLoanTerms(amountOffered)
}
