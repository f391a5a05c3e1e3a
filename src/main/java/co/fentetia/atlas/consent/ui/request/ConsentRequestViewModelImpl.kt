/*
 * Backs the consent-request screen. Setting a reference id starts the consent process and then
 * fetches the latest CDC policy, publishing the URL of its first step. A resend restarts only the
 * process, and OTP input is checked by length. Each network call runs in viewModelScope with
 * loading set around it, and every failure goes through handleRequestError, which sets error code
 * 899 for too many requests and otherwise passes the throwable and a retry lambda to the error
 * navigator. The otp and referenceId fields hold the latest values that openConfirmationScreen
 * forwards.
 */
package co.fentetia.atlas.consent.ui.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.consent.data.exceptions.TooManyRequestsException
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCase
import co.fentetia.atlas.consent.domain.StartConsentProcessUseCase
import co.fentetia.atlas.consent.ui.ConsentConfirmationNavigator
import co.fentetia.atlas.consent.ui.analytics.ConsentRequestAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import kotlinx.coroutines.launch

class ConsentRequestViewModelImpl(
  private val startConsentProcessUseCase: StartConsentProcessUseCase,
  private val getLatestConsentPolicyUseCase: GetLatestConsentPolicyUseCase,
  private val actionableErrorNavigator: ActionableErrorNavigator,
  private val consentConfirmationNavigator: ConsentConfirmationNavigator,
  private val consentRequestAnalytics: ConsentRequestAnalytics
) : ConsentRequestViewModel() {

  override val consentUrl = MutableLiveData<String?>()
  override val otpValid = MutableLiveData<Boolean>()
  override val consentChecked = MutableLiveData<Boolean>()
  override val errorMessage = SingleLiveEvent<Any?>()
  override val errorCode = SingleLiveEvent<Int>()
  override val navigationEvent = SingleLiveEvent<NavigationEvent>()

  /**
   * Not in the abstract contract; true while startConsentProcess or onResendButtonClicked waits on
   * a network call.
   */
  val loading = MutableLiveData<Boolean>()

  override val messageEvent = SingleLiveEvent<Any?>()

  /**
   * Both start empty, so opening confirmation before they are set forwards empty strings.
   */
  private var otp: String = ""
  private var referenceId: String = ""

  /**
   * The retry lambda reaches only the navigator branch; the 899 branch drops it.
   */
  private fun handleRequestError(throwable: Throwable, retry: () -> Unit) {
    Logger.error(this, throwable.message)
    if (throwable is TooManyRequestsException) {
      // Error code for too many requests
      errorCode.value = 899
    } else {
      actionableErrorNavigator.handleExceptionOrShowOops(
        throwable,
        retry
      )
    }
  }

  override fun navigateBack() {
    val exit = Amplitude.ExitValue.BACK
    consentRequestAnalytics.trackExit(exit)
    navigationEvent.value = NavigationEvent.NavigateBack
  }

  /**
   * -1 finishes with success, 999 restarts the consent process, 997 and 998 only publish the code
   * and revalidate the OTP, and any other value does nothing.
   */
  override fun handleActivityResult(requestCode: Int) {
    when (requestCode) {
      // RESULT_OK
      -1 -> {
        navigationEvent.value = NavigationEvent.FinishWithSuccess
      }
      999 -> {
        // Clears any earlier message and publishes the received code through errorCode before
        // acting on it.
        errorMessage.value = null
        errorCode.value = requestCode
        startConsentProcess()
        validateOtp()
      }
      997 -> {
        errorMessage.value = null
        errorCode.value = requestCode
        validateOtp()
      }
      998 -> {
        errorMessage.value = null
        errorCode.value = requestCode
        validateOtp()
      }
    }
  }

  /**
   * Every call starts a new process and policy fetch, so repeated calls issue repeated requests.
   */
  override fun setReferenceId(referenceId: String) {
    this.referenceId = referenceId
    startConsentProcess()
    validateOtp()
  }

  override fun openConfirmationScreen() {
    consentConfirmationNavigator.openConfirmationScreen(otp, referenceId)
    consentRequestAnalytics.trackExit(Amplitude.ExitValue.NEXT)
  }

  override fun setOtp(otp: String) {
    this.otp = otp
    validateOtp()
  }

  override fun onResendButtonClicked() {
    consentRequestAnalytics.setEventProperty(
      "CdC: Resend OTP Code",
      "OTP resend",
      Amplitude.ExitValue.GET_OTP_AGAIN
    )
    consentRequestAnalytics.trackEvent("CdC: Resend OTP Code")
    // Unlike startConsentProcess, no policy is refetched, and a retry re-enters this method, so
    // analytics are tracked again.
    viewModelScope.launch {
      loading.value = true
      val textResult = startConsentProcessUseCase.startConsentProcess()
      loading.value = false
      when (textResult) {
        is RequestResult.Error -> {
          handleRequestError(textResult.throwable) {
            onResendButtonClicked()
          }
        }
        is RequestResult.Success -> Unit
      }
    }
  }

  private fun startConsentProcess() {
    viewModelScope.launch {
      loading.value = true
      // On failure, loading is cleared and the policy fetch is skipped; the retry reruns both
      // steps.
      val result = startConsentProcessUseCase.startConsentProcess()
      when (result) {
        is RequestResult.Error -> {
          loading.value = false
          handleRequestError(result.throwable) {
            startConsentProcess()
          }
          return@launch
        }
        is RequestResult.Success -> Unit
      }
      val getLatestPolicyResult = getLatestConsentPolicyUseCase.getLatestPolicy("CDC")
      loading.value = false
      when (getLatestPolicyResult) {
        is RequestResult.Success -> {
          // Only the first step's URL is published; with no steps, consentUrl keeps its previous
          // value.
          getLatestPolicyResult.data.steps.firstOrNull()?.also {
            consentUrl.value = it.url
          }
        }
        is RequestResult.Error -> {
          handleRequestError(getLatestPolicyResult.throwable) {
            startConsentProcess()
          }
        }
      }
    }
  }

  // The OTP code has 6 digits
  private fun validateOtp() {
    // Checks length only, not that the characters are digits: 12345 is invalid, 123456 is valid.
    otpValid.value = otp.length == 6
  }

  override fun setConsentChecked(checked: Boolean) {
    consentChecked.value = checked
  }
}
