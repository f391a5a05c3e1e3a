/*
 * Drives the review-terms screen. onStartWithData stores the KYC info and fetches loan terms for
 * the offered amount, keeping the returned term and posting it to termsLiveData. acceptLoanAction
 * needs that term to be present, then either sends the user to KYC or submits the acceptance
 * request. The other handlers record analytics and forward to the navigators or update the
 * checkbox state.
 */
package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loctierone.common.withProgressIndicator
import co.fentetia.loctierone.domain.models.ReviewTermsUiModel
import co.fentetia.loctierone.domain.models.ReviewTermsUiModel.LoanTerm
import co.fentetia.loctierone.domain.usecases.AcceptLoanUseCase
import co.fentetia.loctierone.domain.usecases.LoanTermsUseCase
import co.fentetia.loctierone.presentation.analytics.ReviewTermsAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.AmplitudeExits
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import navigation.LocTierOneKycNavigator
import navigation.ReviewTermsNavigationEvent
import navigation.TermsNavigator

class ReviewTermsViewModelImpl @Inject constructor(private val loanTermsUseCase: LoanTermsUseCase,
                                                   private val acceptLoanUseCase: AcceptLoanUseCase,
                                                   private val locTierOneKycNavigator: LocTierOneKycNavigator,
                                                   private val termsNavigator: TermsNavigator,
                                                   private val analytics: ReviewTermsAmplitudeAnalytics
) : ScopedTermsViewModel() {

    override val termsLiveData = MutableLiveData<ReviewTermsUiModel>(ReviewTermsUiModel.Empty)
    override val checkedLiveData = MutableLiveData(false)

    /**
     * Set only by a successful terms load; acceptLoanAction reads the loan id and principal from
     * it.
     */
    private var offeredTerm: LoanTerm? = null
    /**
     * Kept from onStartWithData; when null, no KYC check is made before accepting.
     */
    private var kycInfo: KycInfo? = null

    private fun publishTerms(termsUiModel: ReviewTermsUiModel) {
        termsLiveData.postValue(termsUiModel)
    }

    override fun acceptLoanAction() {

        // Calling accept before the terms request has succeeded throws, so the action must only be
        // reachable once terms are shown.
        val terms: LoanTerm = offeredTerm
                ?: throw IllegalArgumentException("Impossible state, offeredTerms hasn't been initialized")

        kycInfo?.let { kycInfo ->
            if (kycInfo.isKycNeeded()) {
                locTierOneKycNavigator.navigateToKyc(kycInfo)
                analytics.trackExit(AmplitudeExits.reviewExit())
                return
            }
        }

        disposables.add(acceptLoanUseCase(loanId = terms.loanId, principalAmount = terms.principalAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(progressSubject)
                .subscribe(
                        { Unit },
                        ::onRequestDataFailure)
        )
        // This exit is tracked right after subscribing, without waiting for the acceptance request
        // to finish or succeed.
        analytics.trackExit(AmplitudeExits.reviewExit())
    }

    override fun onBackPressed() {
        analytics.trackExit(AmplitudeExit.BACK)
        navigate(ReviewTermsNavigationEvent.Back)
    }

    override fun onFeesLinkClicked() {
        analytics.trackEvent("Credit Builder: Accept Terms Credit Line Fees Link")
        termsNavigator.openFees()
    }

    override fun onStartWithData(offeredAmount: Money?, kycInfo: KycInfo?) {
        this.kycInfo = kycInfo

        // With no offered amount there is nothing to price, so the screen closes and no request is
        // made; kycInfo has already been stored.
        if (offeredAmount == null) {
            closeScreen()
            return
        }
        disposables.add(loanTermsUseCase(offeredAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(progressSubject)
                .subscribe(
                        { terms ->
                            this.offeredTerm = terms
                            publishTerms(terms)
                            analytics.trackEvent("Credit Builder: Accept Terms")
                        },
                        ::onRequestDataFailure)
        )
    }

    override fun onAgreementLinkClicked() {
        analytics.trackEvent("Credit Builder: Accept Terms Credit Line Agreement Link")
        termsNavigator.openAgreement()
    }

    override fun onCheckboxChanged(checked: Boolean) {
        analytics.trackEvent("Credit Builder: Accept Terms Checkbox")
        // Only the checkbox state is published; acceptLoanAction does not read it.
        checkedLiveData.postValue(checked)
    }
}
