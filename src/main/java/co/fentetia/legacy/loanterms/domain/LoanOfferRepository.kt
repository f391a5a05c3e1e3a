/*
 * Implements LoanTermsRepository by forwarding each supported call to one of the injected data
 * sources, and every LoanTermsParams argument it receives is ignored. Loaded loan offers are
 * converted by loanOfferMapper, while terms, acceptance and KYC submission return the data
 * sources' streams as they are. collectUserConsent and getLoanTermOfferById throw as soon as they
 * are called instead of returning a stream.
 */
package co.fentetia.legacy.loanterms.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.loanterms.data.AcceptLoanTermDataSource
import co.fentetia.legacy.loanterms.data.LoanOfferDataSource
import co.fentetia.legacy.loanterms.data.LoanTermsDataSource
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

import sb0.r

import vp.OfferScheduleDataSource

import io.reactivex.Completable
import io.reactivex.Single

import zs.LoanTermsRepository

import javax.inject.Inject

internal class LoanOfferRepository @Inject constructor(
    private val loanOfferDataSource: LoanOfferDataSource,
    private val loanOfferMapper: ip.LoanOfferMapper,
    private val loanTermsDataSource: LoanTermsDataSource,
    private val acceptLoanTermDataSource: AcceptLoanTermDataSource,
    private val offerScheduleDataSource: OfferScheduleDataSource
) : LoanTermsRepository {

    /**
     * Only termId, loanAmount and durationId reach the data source.
     */
    override fun acceptLoanOffer(
        loanTermsParams: LoanTermsParams,
        termId: Int,
        loanAmount: Money,
        durationId: Int
    ): Completable {
        return acceptLoanTermDataSource.acceptLoanOffer(termId, loanAmount, durationId)
    }

    /**
     * The throw happens when the method is called, before any Completable exists, so a caller sees
     * it synchronously and not through onError.
     */
    override fun collectUserConsent(userConsentPolicies: List<UserConsentPolicy>): Completable =
        throw r("CollectUserConsent it's not implemented yet on Legacy")

    override fun submitKycInfo(kycInfo: KycInfo): Completable = offerScheduleDataSource.submitKycInfo(kycInfo)

    override fun getLoanTerms(
        loanTermsParams: LoanTermsParams,
        offerAmount: Money
    ): Single<List<LoanTerm>> {
        // offerAmount is the only argument used here.
        return loanTermsDataSource.loadLoanTerms2(offerAmount)
    }

    override fun getLoanTermOfferById(
        loanTermsParams: LoanTermsParams,
        termId: Int,
        offerAmount: Money,
    ): Single<LoanTermOffer> {
        // As with collectUserConsent, this exception is thrown to the caller directly and does not
        // arrive as a Single error.
        throw IllegalArgumentException("getLoanTermOfferById should not be passed to Legacy LoanOfferRepository")
    }

    override fun getAvailableLoanOffers(
        loanTermsParams: LoanTermsParams
    ): Single<List<LoanOffer>> = loanOfferDataSource.loadLoanOffer().map { loanOfferMapper.mapLoanOffers(it) }

    override fun acceptLoanTerm(
        loanTermsParams: LoanTermsParams,
        termId: Int,
        loanAmount: Money
    ): Completable {
        // Unlike acceptLoanOffer, no duration id is sent, only the term id and amount.
        return acceptLoanTermDataSource.acceptLoanTerm(termId, loanAmount)
    }
}
