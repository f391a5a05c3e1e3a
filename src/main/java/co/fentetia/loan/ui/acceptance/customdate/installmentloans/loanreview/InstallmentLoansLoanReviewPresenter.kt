/*
 * Drives the installment loan review screen and holds the term, the optional KYC record and the
 * params that initialize stores. initialize must run first, because loanTermsParams is lateinit
 * and acceptLoan throws if loanTerm is null. On confirm, when KYC is needed, the KYC record is
 * cached with the view attached and the flow moves to the KYC screen. Otherwise the loan is
 * accepted on the io scheduler, and afterwards either the cleared KYC record is cached in the
 * background or the acceptance is cleared directly. Each subscription is passed to
 * trackDisposable, and failures go to the error navigator with a retry callback.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview

import mapping.LoanReviewMapper
import kyc.KycIntentProvider
import co.fentetia.loan.ui.acceptance.navigation.InstallmentLoansLoanReviewNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.rx.withViewCompletable
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.loan.ui.acceptance.review.analytics.confirmExit
import co.fentetia.loan.ui.acceptance.review.analytics.termsExit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import interactors.InstallmentLoansLoanReviewInteractor
import javax.inject.Inject

class InstallmentLoansLoanReviewPresenter @Inject constructor(
    val view: InstallmentLoansLoanReviewView,
    private val navigator: InstallmentLoansLoanReviewNavigator,
    private val kycIntentProvider: KycIntentProvider,
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val mapper: LoanReviewMapper,
    private val interactor: InstallmentLoansLoanReviewInteractor,
    private val errorNavigator: ActionableErrorNavigator
): BasePresenter<InstallmentLoansLoanReviewView>(view), InstallmentLoansLoanReviewContract {

    private var loanTerm: LoanTerm? = null
    private var kycInfo: KycInfo? = null
    private lateinit var loanTermsParams: LoanTermsParams

    private fun acceptLoan() {
        // Reached only after initialize, since onConfirmClicked and the retry from handleError are
        // the only callers.
        val loanTerm = loanTerm ?: throw IllegalStateException("Impossible state. User confirmed loan term without loan term.")

        // Work runs on the io scheduler and its result is delivered on the main thread, so the
        // callbacks can touch the view and the navigators.
        interactor.acceptLoanTerm(loanTermsParams, loanTerm.termId, loanTerm.principal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withViewCompletable(view)
                .subscribe(
                 ::onAcceptLoanComplete,
                 ::handleError)
                .let { trackDisposable(it) }
    }

    private fun onAcceptLoanComplete() {
        // kycInfo is non-null here only when isKycNeeded() was false at confirm. The selected
        // amount and term are then cleared before caching, and clearAcceptance runs once that
        // cache write completes.
        if (kycInfo != null) {
            kycInfo?.selectedAmount = null
            kycInfo?.selectedTerm = null

            setCacheData(kycInfo!!, false)
        } else {
            interactor.clearAcceptance()
        }

    }

    private fun handleError(error: Throwable) {
        // Passing acceptLoan as the retry rebuilds the whole acceptance request with the same
        // stored term.
        errorNavigator.handleExceptionOrShowOops(error, ::acceptLoan)
    }

    private fun setCacheData(kycInfo: KycInfo, withProgress: Boolean) {
        val cacheObservable = interactor.setCacheData(kycInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // withProgress is true only from onConfirmClicked, which then navigates to KYC, and false
        // only from onAcceptLoanComplete.
        val cacheDataObservable = if (withProgress) {
            cacheObservable.withViewCompletable(view)
                .doOnComplete { navigator.navigateToKyc(kycIntentProvider, kycInfo) }
        } else {
            cacheObservable.doOnComplete {interactor.clearAcceptance()}
        }

        // Cache failures are logged. On the confirm path they also go to the error navigator,
        // which offers a retry.
        cacheDataObservable.subscribe(
            { },
            {
                Logger.error(this, it, null)
                if (withProgress) {
                    // The retry repeats the same cached write together with the navigation to KYC.
                    errorNavigator.handleExceptionOrShowOops(it, { setCacheData(kycInfo, true) })
                }
            })
            .let { trackDisposable(it) }
    }


    override fun onSpanLinkClicked(linkType: String) {
        amplitudeAnalytics.trackExit(termsExit)
        // termsExit is tracked for any link type, even one that opens nothing.
        when (linkType) {
            "terms" -> navigator.openTermsAndConditions()
        }
    }

    override fun onTermsCheckedChanged(termsAccepted: Boolean) {
        view.setConfirmButtonEnabled(termsAccepted)
        amplitudeAnalytics.setCurrentEventProperty(termsAccepted, "User Agreement")
    }

    override fun initialize(loanTerm: LoanTerm, kycInfo: KycInfo?, loanTermsParams: LoanTermsParams) {
        this.loanTerm = loanTerm
        this.kycInfo = kycInfo
        this.loanTermsParams = loanTermsParams
        // The mapper converts the raw term into display data before the terms and conditions are
        // preloaded.
        view.showLoanReview(mapper.map(loanTerm))
        navigator.preloadTermsAndConditions()
    }

    override fun onNavigateBack() {
        amplitudeAnalytics.trackBackExit()
        view.finish()
    }

    override fun onConfirmClicked() {
        amplitudeAnalytics.trackExit(confirmExit)
        // The `== true` check alone already excludes a null kycInfo, so the non-null assertion
        // below cannot fail.
        if (kycInfo != null && kycInfo?.isKycNeeded() == true) {
            setCacheData(kycInfo = kycInfo!!, withProgress = true)
        } else {
            acceptLoan()
        }
    }
}
