/*
 * Declares the contract the consent-request screen binds to: calls for the reference id, OTP
 * entry, consent checkbox, resend, confirmation and activity results, plus observable state and
 * event holders for errors, messages and navigation.
 */
package co.fentetia.atlas.consent.ui.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class ConsentRequestViewModel : ViewModel(), WithBackNavigation {

  abstract fun handleActivityResult(requestCode: Int)
  abstract fun setReferenceId(referenceId: String)
  abstract fun openConfirmationScreen()
  abstract val consentUrl: MutableLiveData<String?>
  abstract val otpValid: MutableLiveData<Boolean>
  abstract fun setOtp(otp: String)
  abstract fun onResendButtonClicked()
  abstract fun setConsentChecked(checked: Boolean)

  abstract val consentChecked: MutableLiveData<Boolean>
  abstract val errorMessage: SingleLiveEvent<Any?>
  abstract val errorCode: SingleLiveEvent<Int>
  abstract val navigationEvent: LiveData<NavigationEvent>
  /**
   * Sealed, so a when over the navigation outcomes needs no else branch and must handle both
   * objects.
   */
  sealed class NavigationEvent {
    object FinishWithSuccess : NavigationEvent()
    object NavigateBack : NavigationEvent()
  }

  abstract val messageEvent: SingleLiveEvent<Any?>
}
