/*
 * Loads the onboarding status from the repository and turns it into exactly one view call. onStart
 * triggers the load, which first clears any shown error, then subscribes to the repository. A
 * success goes to onStatusReady and a failure goes to onLoadError. Errors are shown with the load
 * method itself as the retry action, so a retry repeats the whole cycle, including hiding the
 * error. Several statuses share a screen: started and offer-rejected applications both show the
 * apply content, and fraud and KYC rejection both show the fraud-rejected content.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.extensions.exhaustive
import co.fentetia.legacy.cards.universalonboarding.domain.UniversalOnboardingRepository
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.FraudRejected
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.KycInProgress
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.KycRejected
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.KycRetry
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.LoanApplicationStarted
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.LoanDecisionApproved
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.LoanDecisionInProgress
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.LoanDecisionRejected
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.LoanOfferRejected
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus.Unknown
import co.fentetia.rx.lifecycle.extensions.bindToLifecycle
import javax.inject.Inject
import m.b.e0.b.a

class UniversalOnboardingCardPresenter @Inject constructor(
    view: UniversalOnboardingCardContact.View,
    private val universalOnboardingRepository: UniversalOnboardingRepository
) : UniversalOnboardingCardContact.Presenter, BasePresenter<UniversalOnboardingCardContact.View>(view) {

    /**
     * Overrides the interface property and is set from the same constructor argument that is given
     * to BasePresenter.
     */
    override var view: UniversalOnboardingCardContact.View = view

    /**
     * Every call starts a fresh repository request. The method is public so it can be passed by
     * reference as the retry callback.
     */
    fun loadUniversalOnboardingCardData() {
        view.hideError()
        trackDisposable(
            // load in the background, deliver the result on the main thread
            universalOnboardingRepository.getUniversalOnboardingStatus()
                .subscribeOn(m.b.m0.a.c())
                .observeOn(a.a())
                .bindToLifecycle(view)
                .subscribe(
                    { status ->
                        onStatusReady(status)
                    },
                    { exception ->
                        onLoadError(exception)
                    }
                )
        )
    }

    /**
     * Errors are sorted only by type: a NetworkErrorException gets the no-connection error, and
     * any other throwable is wrapped in GeneralError.
     */
    private fun onLoadError(error: Throwable) {
        when (error) {
            is NetworkErrorException -> {
                // Both branches pass the same retry callback, so the user can reload after any
                // failure.
                view.showError(NoInternetConnectionError, ::loadUniversalOnboardingCardData)
            }
            else -> {
                view.showError(GeneralError(error), ::loadUniversalOnboardingCardData)
            }
        }
    }

    /**
     * The when is used as the receiver of exhaustive and has no else branch, so it compiles only
     * if every status case is covered; adding a status type forces a branch here.
     */
    private fun onStatusReady(status: UniversalOnboardingStatus) {
        when (status) {
            is LoanApplicationStarted, LoanOfferRejected -> {
                view.showApplyContent()
            }
            is LoanDecisionInProgress -> {
                view.showDecisionPendingContent()
            }
            is KycInProgress -> {
                view.showKycPendingContent()
            }
            is FraudRejected, KycRejected -> {
                view.showFraudRejectedContent()
            }
            is LoanDecisionApproved -> {
                // The offered amount is formatted with the pattern parsed from the status's own
                // money format, so the view receives display-ready text.
                view.showDecisionApprovedContent(
                    MoneyFormatter.format(
                        status.loanAmountOffered,
                        MoneyFormatter.parsePattern(status.moneyFormat)
                    )
                )
            }
            is KycRetry -> {
                // KycRetry is the only case that forwards data other than an amount: its KYC info.
                view.showKycRetryContent(status.kycInfo)
            }
            is LoanDecisionRejected -> {
                view.showDecisionRejectedContent()
            }
            is Unknown -> {
                // An Unknown status shows the app-update content instead of an error.
                view.showAppNeedsUpdateContent()
            }
        }.exhaustive
    }

    /**
     * Called by the card's initComponent during construction, so loading begins as soon as the
     * card is created.
     */
    override fun onStart() {
        loadUniversalOnboardingCardData()
    }
}
