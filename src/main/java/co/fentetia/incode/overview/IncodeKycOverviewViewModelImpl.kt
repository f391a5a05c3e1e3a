/*
 * Runs the KYC overview screen. On start it either shows the provided overview model or skips
 * straight to the SDK. Starting sets the loading flag, tracks the click and launches the SDK with
 * the partner URL and token from incodeData. A completed flow opens the verifying screen before
 * closing, while a cancelled flow only closes.
 */
package co.fentetia.incode.overview

import webview.WebViewNavigator
import kycoverview.IncodeKycOverviewChecker
import resources.Strings
import androidx.lifecycle.viewModelScope
import co.fentetia.incode.IncodeData
import co.fentetia.incode.IncodeKycAnalytics
import co.fentetia.incode.IncodeSdkLauncher
import co.fentetia.incode.kycverifying.IncodeKycVerifyingLauncher
import co.fentetia.kyc.domain.KycBorrowerCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import strings.StringResourceResolver

class IncodeKycOverviewViewModelImpl @Inject constructor(
    private val incodeSdkLauncher: IncodeSdkLauncher,
    private val incodeData: IncodeData,
    private val borrowerCategory: KycBorrowerCategory,
    private val incodeOverviewUiModelProvider: IncodeOverviewUiModelProvider,
    private val incodeKycVerifyingLauncher: IncodeKycVerifyingLauncher,
    private val stringResolver: StringResourceResolver,
    private val webViewNavigator: WebViewNavigator,
    private val incodeKycAnalytics: IncodeKycAnalytics,
    private val incodeKycOverviewChecker: IncodeKycOverviewChecker,
) : IncodeKycOverviewViewModel() {

    override val uiState = MutableStateFlow(
        IncodeOverviewState()
    )

    /**
     * Having no replay or buffer, a close event emitted while nothing collects is dropped.
     */
    override val events = MutableSharedFlow<NavigationEvent>()

    private fun emitFinish() {
        // emit suspends, so it runs inside a coroutine tied to the view model's lifetime.
        viewModelScope.launch {
            events.emit(NavigationEvent.CloseEvent)
        }
    }

    private fun onSdkFlowCompleted() {
        // The verifying screen is launched first, then the close event ends this screen.
        incodeKycVerifyingLauncher.launch(incodeData.completionUrl)
        emitFinish()
    }

    private fun skipUiModelIfNotRequiredForRB() {
        viewModelScope.launch {
            // RB borrowers go straight to the SDK when the overview is not required
            if (borrowerCategory is KycBorrowerCategory.RB && !incodeKycOverviewChecker.isRequired()) {
                // On this path the overview model is never emitted, so the state keeps its
                // defaults plus the loading flag.
                onStartKycClicked()
            } else {
                uiState.emit(incodeOverviewUiModelProvider.provide())
            }
        }
    }

    override fun onFinish() {
        emitFinish()
    }

    override fun openHelp() {
        val helpUrl = stringResolver.resolve(Strings.HELP_URL)
        webViewNavigator.openUrl(helpUrl)
    }

    override fun onStartKycClicked() {
        // Set synchronously, before the coroutine, so the loading state shows at once.
        uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            incodeKycAnalytics.trackStartClicked()
            incodeSdkLauncher.launch(
                IncodeSdkLauncher.LaunchParams(
                    incodeUrl = incodeData.externalPartnerUrl,
                    incodeToken = incodeData.externalToken,
                    onFlowCompleted = ::onSdkFlowCompleted,
                    onFlowCancelled = ::emitFinish
                )
            )
        }
    }

    override fun onStart() {
        // Each onStart call re-runs the check and may relaunch the SDK.
        skipUiModelIfNotRequiredForRB()
    }
}
