package zs

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import io.reactivex.Completable
import io.reactivex.Single

/**
 * An offer's terms and their acceptance (no file held it; written from the older platform's
 * co.fentetia.legacy.loanterms.domain.LoanOfferRepository, which implements it, and the line-of-credit screens
 * that call it).
 */
interface LoanTermsRepository {
    fun acceptLoanOffer(loanTermsParams: LoanTermsParams, termId: Int, loanAmount: Money, durationId: Int): Completable

    fun collectUserConsent(userConsentPolicies: List<UserConsentPolicy>): Completable

    fun submitKycInfo(kycInfo: KycInfo): Completable

    fun getLoanTerms(loanTermsParams: LoanTermsParams, offerAmount: Money): Single<List<LoanTerm>>

    fun getLoanTermOfferById(loanTermsParams: LoanTermsParams, termId: Int, offerAmount: Money): Single<LoanTermOffer>

    fun getAvailableLoanOffers(loanTermsParams: LoanTermsParams): Single<List<LoanOffer>>

    fun acceptLoanTerm(loanTermsParams: LoanTermsParams, termId: Int, loanAmount: Money): Completable
}
