/*
 * Runs the KYC submission screen's one-shot flow on start. It logs a screen view, then, in a
 * coroutine tied to the view model, it reports the completion URL if one is given. It sends two
 * analytics events tagged with the partner name and calls the status-change wait with 25 seconds.
 * It then clears the SDK's local user data if the SDK is initialized and opens home. Several
 * dependencies are cast to their concrete implementations to reach inner objects, so the injected
 * instances must be exactly those types.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import androidx.lifecycle.viewModelScope
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalytics
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalytics
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl
import co.fentetia.commonkycsdk.data.ThirdPartyKycCompletionRepoImpl
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCase
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCaseImpl
import co.fentetia.incode.presentation.kycverifying.IncodeKycDataCleaner
import co.fentetia.kyc.domain.AwaitKycStatusChangeUseCase
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.navigation.presentation.HomeNavigator
import com.telrofen.welcome_sdk.IncodeWelcome
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch

class ThirdPartyKycVerifyingViewModelImpl @Inject constructor(
    private val notifyCompletionUseCase: NotifyKycSdkCompletionUseCase,
    private val awaitStatusChangeUseCase: AwaitKycStatusChangeUseCase,
    private val navigator: HomeNavigator,
    private val brazeAnalytics: ThirdPartyBrazeKycAnalytics,
    private val dataCleaner: ThirdPartyKycDataCleaner,
    private val amplitudeAnalytics: KycAmplitudeAnalytics,
    private val borrowerCategory: KycBorrowerCategory,
) : ThirdPartyKycVerifyingViewModel() {

    override fun onStart(completionUrl: String?) {
        // Logged before the coroutine is launched, so the screen view is recorded even if the
        // launched work never completes.
        amplitudeAnalytics.logScreenViewed(KycAmplitudeAnalytics.Section.SUBMISSION)

        // viewModelScope cancels this work when the view model is cleared, which skips any
        // remaining steps: the wait, the cleanup and the navigation.
        viewModelScope.launch {
            val completionRepo = ((notifyCompletionUseCase as NotifyKycSdkCompletionUseCaseImpl).repo as ThirdPartyKycCompletionRepoImpl)
            // A null URL only skips the notification; the rest of the flow still runs.
            completionUrl?.let { completionRepo.notifySdkCompletion(it) }

            val braze = brazeAnalytics as ThirdPartyBrazeKycAnalyticsImpl
            val partnerName = braze.partner.partnerName
            // The partner property is set before the event with the same name is logged.
            braze.incodeBrazeAnalytics.logEventProperty("View KYC: Submit", "Product Partner", partnerName)
            braze.incodeBrazeAnalytics.logEvent("View KYC: Submit")

            // Suspends here. Cleanup and navigation run only after this call returns, and an
            // exception thrown here skips both.
            awaitStatusChangeUseCase.execute(25.seconds)

            // Drop the Incode SDK's locally stored user data once the verification wait is over
            val incodeDataCleaner = (dataCleaner as IncodeKycDataCleaner).incodeDataCleaner
            // Deletion is attempted only when the SDK reports it is initialized.
            if (IncodeWelcome.isInitialized()) {
                IncodeWelcome.deleteUserLocalData(incodeDataCleaner.context)
            }

            // Last step, reached only after the wait and the cleanup have finished.
            navigator.openHome()
        }
    }
}
