package interactors

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The installment loan review's steps (in no file; written from the review's calls): the acceptance of the chosen
 * term on the server, and the offer's KYC info held while the KYC flow runs, dropped once the loan is accepted.
 */
class InstallmentLoansLoanReviewInteractor @Inject constructor(private val loanOfferInteractor: LoanOfferInteractor) {
    var cachedKycInfo: KycInfo? = null
        private set

    fun acceptLoanTerm(params: LoanTermsParams, termId: Int, amount: Money): Completable =
        loanOfferInteractor.acceptLoan(params, termId, amount)

    fun setCacheData(kycInfo: KycInfo): Completable = Completable.fromAction { cachedKycInfo = kycInfo }

    fun clearAcceptance() {
        cachedKycInfo = null
    }
}
