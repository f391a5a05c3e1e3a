/*
 * Drives a consent confirmation screen. submitConfirmation keeps the reference id and expected OTP
 * and loads the policy URL, the text callbacks keep the inputs and recompute whether the next
 * button is enabled, and onNextClicked checks the code before storing consent. Outcomes reach the
 * screen as one-off navigation events, and errors without a dedicated branch go to the error
 * navigator with a retry.
 */
package co.fentetia.atlas.consent.ui.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.consent.data.exceptions.ConsentInvalidOtpException
import co.fentetia.atlas.consent.data.exceptions.UnknownServerErrorException
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCase
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCaseImpl
import co.fentetia.atlas.consent.domain.StoreUserConsentUseCase
import co.fentetia.atlas.consent.ui.analytics.Amplitude
import co.fentetia.atlas.consent.ui.analytics.ConsentConfirmationAnalytics
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import kotlinx.coroutines.launch

class ConsentConfirmationViewModelImpl(
    private val getLatestConsentPolicyUseCase: GetLatestConsentPolicyUseCase,
    private val storeUserConsentUseCase: StoreUserConsentUseCase,
    private val navigator: ActionableErrorNavigator,
    private val analytics: ConsentConfirmationAnalytics,
) : ConsentConfirmationViewModel() {

    private val policyUrl = MutableLiveData<String>()
    private val submitEnabled = MutableLiveData<Boolean>()
    override val navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * True only while a policy load or consent store call is in flight, and cleared before the
     * result is handled, including on error.
     */
    val loading = MutableLiveData<Boolean>()

    private var firstInput: String = ""
    private var codeInput: String = ""
    private var expectedOtp: String = ""
    private var referenceId: String = ""

    /**
     * Both exposed properties are the same objects as the private fields, so writes to
     * submitEnabled and policyUrl appear here.
     */
    override val nextButtonEnabled: MutableLiveData<Boolean> = submitEnabled
    override val webUrl: MutableLiveData<String> = policyUrl

    override fun navigateBack() {
        analytics.trackExit(AmplitudeExit.BACK)
        navigationEvents.setValue(NavigationEvent.NavigateBack)
    }

    override fun onNameChanged(s: String) {
        firstInput = s
        updateSubmitEnabled()
    }

    override fun onNextClicked() {
        analytics.trackExit(Amplitude.ExitValue.AUTHORIZE)
        // The entered code has to match the OTP received in onStart
        if (codeInput != expectedOtp) {
            // A mismatch finishes with failure 997 without making any network call.
            navigationEvents.setValue(NavigationEvent.FinishWithFailure(997))
            return
        }

        storeUserConsent()
    }

    private fun storeUserConsent() {
        viewModelScope.launch {
            loading.value = true
            val result = storeUserConsentUseCase.storeUserConsent(firstInput, codeInput, referenceId)
            loading.value = false
            // Failures 999 and 998 come from the two known exception types. Any other error goes
            // to the navigator with this method as the retry, which reruns the store with the
            // current inputs.
            when (result) {
                is RequestResult.Success -> navigationEvents.setValue(NavigationEvent.FinishWithSuccess)
                is RequestResult.Error -> when (val ex = result.throwable) {
                    is ConsentInvalidOtpException -> navigationEvents.setValue(NavigationEvent.FinishWithFailure(999))
                    is UnknownServerErrorException -> navigationEvents.setValue(NavigationEvent.FinishWithFailure(998))
                    else -> navigator.handleExceptionOrShowOops(ex, ::storeUserConsent)
                }
            }
        }
    }

    override fun onCodeChanged(s: String) {
        codeInput = s
        updateSubmitEnabled()
    }

    override fun submitConfirmation(referenceId: String, otpCode: String) {
        this.referenceId = referenceId
        this.expectedOtp = otpCode
        viewModelScope.launch {
            loading.value = true
            val policyResult = (getLatestConsentPolicyUseCase as GetLatestConsentPolicyUseCaseImpl).consentRepo
                .getLatestPolicy("CDC")
            loading.value = false
            when (policyResult) {
                is RequestResult.Success -> {
                    // Only the second policy step supplies the URL, so with fewer than two steps
                    // the URL is left unchanged.
                    val content = policyResult.data.steps.getOrNull(1)
                    if (content != null) {
                        policyUrl.value = content.url
                    }
                }
                is RequestResult.Error -> {
                    val throwable = policyResult.throwable
                    Logger.logError(this@ConsentConfirmationViewModelImpl, throwable)
                    // The retry reruns the whole call with the same reference id and OTP.
                    navigator.handleExceptionOrShowOops(throwable, { submitConfirmation(referenceId, otpCode) })
                }
            }
        }
        // This runs right after the load is launched rather than after it finishes, so the button
        // state reflects the current inputs at once.
        updateSubmitEnabled()
    }

    private fun updateSubmitEnabled() {
        // Example: the name "Anna" (4 chars) with the code "123456" enables the button, while
        // "Ann" or a 5-digit code disables it.
        submitEnabled.value = firstInput.length >= 4 && codeInput.length == 6
    }
}
