/*
 * Runs one deferred callback chosen by an integer code. Each instance pairs a code in kind with an
 * object in target, and run casts target to the type that code expects before calling into it.
 * Codes 0 to 10 wind down loan, repayment, consent, payment-instruction and payment-plan screens,
 * mostly by clearing a loading flag, posting an event or effect, or navigating. Code 1 invokes a
 * Supplier2, 14 hides the autocapture UI, and 15 closes a Closeable2. The other codes, including
 * the default branch, hand target to a function on another class. The pairing is fixed at
 * construction, so a target of the wrong type fails with a ClassCastException only when run is
 * called.
 */
package actions

import android.content.SharedPreferences
import callbacks.Supplier2
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedViewModel
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedViewModelImpl
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionViewModelImpl
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayViewModelImpl
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModel
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModelImpl
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryUiState
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModelImpl
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsViewModelImpl
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsViewModelImpl
import co.fentetia.kotlinextensions.removePreference
import co.fentetia.loan.domain.ClearSmartTipsNotificationsUseCaseImpl
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewViewModelImpl
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModelImpl
import com.telrofen.welcome_sdk.commons.video_upload.VideoUploadJobService
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.db.c_2
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.j_2
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.camera.videostreaming.PublisherWrapper
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter
import com.telrofen.welcome_sdk.ui.name.NamePresenter
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter
import com.telrofen.welcome_sdk.ui.results.ResultsActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter
import com.telrofen.welcome_sdk.modules.l_2
import disposables.Closeable2
import functions.Action

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class ActionRunnable : Action {
    /**
     * Selects the branch in run; any value outside 0 to 23, negatives included, reaches the else
     * branch.
     */
    val kind: Int
    /**
     * Must be an instance of the type that the branch for kind casts to; it is held for as long as
     * this action is.
     */
    val target: Any

    /**
     * Neither argument is checked here, so a mismatched kind and target only shows up later,
     * inside run.
     */
    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each branch performs its calls and returns at once, so exactly one branch runs per call and
     * nothing is returned.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val loanOfferInteractorImpl: LoanOfferInteractorImpl = target as LoanOfferInteractorImpl
                loanOfferInteractorImpl.navigator.goBack()
                return
            }
            1 -> {
                // The star projection is enough because the supplied value is discarded; only the
                // side effect of invoke matters.
                val supplier2_: Supplier2<*> = target as Supplier2<*>
                supplier2_.invoke()
                return
            }
            2 -> {
                val loanApprovedViewModelImpl: LoanApprovedViewModelImpl = target as LoanApprovedViewModelImpl
                // The DECLINE exit is tracked and the Braze event is logged before Finish is
                // posted to events, so both records are written before any observer reacts to
                // Finish.
                val analytics: AmplitudeAnalytics = loanApprovedViewModelImpl.analytics as AmplitudeAnalytics
                val decline: AmplitudeExit = Amplitude.ExitValue.DECLINE
                analytics.trackExit(decline)
                (loanApprovedViewModelImpl.brazeUserTracker as BrazeUserTrackerImpl).logEvent("View Loan Offer: Declined")
                loanApprovedViewModelImpl.events.setValue(LoanApprovedViewModel.LoanApprovedEvent.Finish)
                return
            }
            3 -> {
                val targetDateSelectionViewModelImpl: TargetDateSelectionViewModelImpl = target as TargetDateSelectionViewModelImpl
                // The navigator is closed first, then a null value is posted to dismissEvent as a
                // signal with no payload.
                targetDateSelectionViewModelImpl.navigator.close()
                targetDateSelectionViewModelImpl.dismissEvent.setValue(null)
                return
            }
            4 -> {
                val howToRepayViewModelImpl: HowToRepayViewModelImpl = target as HowToRepayViewModelImpl
                howToRepayViewModelImpl.loadingState.setValue(false)
                return
            }
            5 -> {
                val documentConsentReviewViewModelImpl: DocumentConsentReviewViewModelImpl = target as DocumentConsentReviewViewModelImpl
                // The loading flag is cleared before the CloseScreen effect is emitted with -1 as
                // its argument.
                documentConsentReviewViewModelImpl.setLoading(false)
                documentConsentReviewViewModelImpl.emitEffect(DocumentConsentReviewViewModel.Effect.CloseScreen(-1))
                return
            }
            6 -> {
                val lpsLineSummaryViewModelImpl: LpsLineSummaryViewModelImpl = target as LpsLineSummaryViewModelImpl
                // Compare-and-set loop: it reads the current state, builds a copy whose first
                // constructor property is false, and writes it only if the state is still the one
                // it read. If another writer changed it in between, the loop retries with the
                // fresh value, so that concurrent update is not overwritten.
                while (true) {
                    val value: LpsLineSummaryUiState = lpsLineSummaryViewModelImpl.uiState.value
                    val copy: LpsLineSummaryUiState = value.copy(false)
                    if (lpsLineSummaryViewModelImpl.uiState.compareAndSet(value, copy)) break
                }
                // The Close effect is emitted only after the state write has succeeded.
                lpsLineSummaryViewModelImpl.emitEffect(LpsLineSummaryViewModel.Effect.Close)
                return
            }
            7 -> {
                val qrPaymentInstructionsViewModelImpl: QrPaymentInstructionsViewModelImpl = target as QrPaymentInstructionsViewModelImpl
                // Loading is switched off before leaving, here by going home; case 8 closes the
                // screen instead.
                qrPaymentInstructionsViewModelImpl.loadingState.value = false
                qrPaymentInstructionsViewModelImpl.homeNavigator.goHome()
                return
            }
            8 -> {
                val paymentInstructionsViewModelImpl: PaymentInstructionsViewModelImpl = target as PaymentInstructionsViewModelImpl
                paymentInstructionsViewModelImpl.loadingState.value = false
                paymentInstructionsViewModelImpl.navigator.close()
                return
            }
            9 -> {
                val loanTermsReviewViewModelImpl: LoanTermsReviewViewModelImpl = target as LoanTermsReviewViewModelImpl
                // The preferences are reached through the use case and its repo, cast to their
                // concrete classes, so any other implementation of either one fails this cast.
                val repo: SmartTipsNotificationRepoImpl = (loanTermsReviewViewModelImpl.clearSmartTipsNotificationsUseCase as ClearSmartTipsNotificationsUseCaseImpl).repo as SmartTipsNotificationRepoImpl
                val preferences: SharedPreferences = repo.preferences
                // Only these two keys are removed; every other entry in the same SharedPreferences
                // is kept.
                preferences.removePreference("smart tips notification repository scheduled")
                preferences.removePreference("smart tips notification repository displayed")
                return
            }
            10 -> {
                val paymentPlanDetailsViewModelImpl: PaymentPlanDetailsViewModelImpl = target as PaymentPlanDetailsViewModelImpl
                // A null value is posted as a bare signal to whatever observes events.
                paymentPlanDetailsViewModelImpl.events.setValue(null)
                return
            }
            11 -> {
                // From here on, most branches only cast target and pass it to a function called on
                // a class, so the real work happens in that function.
                VideoUploadJobService.f((target as l_2))
                return
            }
            12 -> {
                IncodeWelcomeRepository.u0((target as IncodeWelcomeRepository))
                return
            }
            13 -> {
                c_2.a((target as Array<j_2>))
                return
            }
            14 -> {
                (target as BaseValidationContract.View).hideAutocaptureUI()
                return
            }
            15 -> {
                (target as Closeable2).close()
                return
            }
            16 -> {
                VideoRecordingFragment.R((target as VideoRecordingFragment))
                return
            }
            17 -> {
                PublisherWrapper.c((target as PublisherWrapper))
                return
            }
            18 -> {
                EmailAddressPresenter.f((target as EmailAddressPresenter))
                return
            }
            19 -> {
                NamePresenter.f((target as NamePresenter))
                return
            }
            20 -> {
                OtpPresenter.d((target as OtpPresenter))
                return
            }
            21 -> {
                PhoneNumberPresenter.d((target as PhoneNumberPresenter))
                return
            }
            22 -> {
                ResultsActivity.C((target as ResultsActivity))
                return
            }
            23 -> {
                TutorialDocumentScanActivity.B((target as TutorialDocumentScanActivity))
                return
            }
            else -> {
                // Every code not matched above lands here, so an unknown kind always treats target
                // as a VideoConferencePresenter.
                VideoConferencePresenter.c((target as VideoConferencePresenter))
                return
            }
        }
    }
}
