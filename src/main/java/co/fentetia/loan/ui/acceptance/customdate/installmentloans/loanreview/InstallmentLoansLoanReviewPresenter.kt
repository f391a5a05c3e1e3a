package co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview

import mapping.LoanReviewMapper
import kyc.KycIntentProvider
import co.fentetia.loan.ui.acceptance.navigation.InstallmentLoansLoanReviewNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import interactors.InstallmentLoansLoanReviewInteractor
import javax.inject.Inject

class InstallmentLoansLoanReviewPresenter @Inject constructor(
    val view: HelpCenterViewModel,
    private val navigator: InstallmentLoansLoanReviewNavigator,
    private val kycIntentProvider: KycIntentProvider,
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val mapper: LoanReviewMapper,
    private val interactor: InstallmentLoansLoanReviewInteractor,
    private val errorNavigator: ActionableErrorNavigator
): BasePresenter<HelpCenterViewModel>(view), AppIsReadyViewModel {

    private var loanTerm: LoanTerm? = null
    private var kycInfo: KycInfo? = null
    private lateinit var loanTermsParams: LoanTermsParams

    private fun acceptLoan() {
        // loanTerm is only set by initialize, so a confirm that arrives before initialize has run
        // ends here.
        val loanTerm = loanTerm ?: throw IllegalStateException("Impossible state. User confirmed loan term without loan term.")

        interactor.acceptLoanTerm(loanTermsParams, loanTerm.termId, loanTerm.principal)
                .N(Ak.a_2.c())
                .observeOn(dk.a_2.a())
                .withLoading(view)
                .subscribe(
                 ::onAcceptLoanComplete,
                 ::handleError)
                .let { trackDisposable(it) }
    }

    private fun onAcceptLoanComplete() {
        // The selected amount and term are cleared before caching, so the cached KYC info no
        // longer carries this loan's choice. Acceptance is cleared after the cache write, or
        // directly when there is no KYC info.
        if (kycInfo != null) {
            kycInfo?.selectedAmount = null
            kycInfo?.selectedTerm = null

            setCacheData(kycInfo!!, false)
        } else {
            interactor.clearAcceptance()
        }

    }

    private fun handleError(error: Throwable) {
        // A retry reruns the whole accept request.
        errorNavigator.navigateToError(error, ::acceptLoan)
    }

    private fun setCacheData(kycInfo: KycInfo, withProgress: Boolean) {
        val cacheObservable = interactor.setCacheData(kycInfo)
            .N(Ak.a_2.c())
            .observeOn(dk.a_2.a())

        // withProgress is true only from confirm, where caching comes before opening KYC. It is
        // false only after a completed accept.
        val cacheDataObservable = if (withProgress) {
            cacheObservable.withLoading(view)
                .s { navigator.openKyc(kycIntentProvider, kycInfo) }
        } else {
            cacheObservable.s {interactor.clearAcceptance()}
        }

        // Cache failures are only logged and never sent to the error navigator, so no retry is
        // offered.
        cacheDataObservable.subscribe(
            { },
            { Logger.logError(this, it) })
            .let { trackDisposable(it) }
    }


    override fun onSpanLinkClicked(linkType: String) {
        amplitudeAnalytics.trackLinkClicked()
        // Every link click is tracked, but only "terms" navigates.
        when (linkType) {
            "terms" -> navigator.openTerms()
        }
    }

    override fun onTermsCheckedChanged(termsAccepted: Boolean) {
        view.setConfirmButtonEnabled(termsAccepted)
        amplitudeAnalytics.trackTermsChecked(termsAccepted)
    }

    override fun initialize(loanTerm: LoanTerm, kycInfo: KycInfo?, loanTermsParams: LoanTermsParams) {
        this.loanTerm = loanTerm
        this.kycInfo = kycInfo
        this.loanTermsParams = loanTermsParams
        view.showLoanReview(mapper.map(loanTerm))
        navigator.onLoanReviewShown()
    }

    override fun onNavigateBack() {
        amplitudeAnalytics.trackNavigateBack()
        view.finish()
    }

    override fun onConfirmClicked() {
        amplitudeAnalytics.trackConfirmClicked()
        // When KYC is needed, the loan is not accepted here. The KYC info is cached and the KYC
        // flow opens instead.
        if (kycInfo != null && kycInfo?.isKycNeeded == true) {
            setCacheData(kycInfo = kycInfo!!, withProgress = true)
        } else {
            acceptLoan()
        }
    }
}
