/*
 * Runs one of three fixed actions chosen by kind. Each action casts the four untyped constructor
 * values to the types it needs. Kind 0 finishes a phone sign-up on a SignUpViewModelImpl, kind 1
 * calls IncodeWelcome.E0, and every other kind calls IncodeWelcome.O with the values as given.
 */
package co.fentetia.atlas.auth.presentation.signup

import android.content.Context
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.data.IntegrationType
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.modules.SelfieScan
import xy.a_2

/** Shared action; [kind] selects which of the wrapped actions runs. */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
)
  : a_2 {

  override fun run() {
    // Any kind other than 0 or 1 falls to the else branch, including negative values. For example,
    // kind 7 runs IncodeWelcome.O.
    when (kind) {
      0 -> {
        // These casts are non-null, so kind 0 throws if first is not a SignUpViewModelImpl, or if
        // second or third is null or of another type.
        val viewModel = first as SignUpViewModelImpl
        val phoneNumberWithoutCode = second as String
        val signInCredentials = third as SignInCredentials
        // Only the timestamp may be null, and it is passed unchanged to the success event.
        val timeStamp = fourth as Long?
        val manager = viewModel.authStatesManager as StatesManager
        (manager.storage as SharedPreferencesStorage).setPhoneNumberWithoutCode(phoneNumberWithoutCode)
        // The steps run in a fixed order: the phone number is stored, then the state moves to
        // OTP_SIGN_UP carrying the credentials, then the success event is logged with the full
        // number and the fixed tag v3.
        manager.setState(StateData(State.OTP_SIGN_UP, signInCredentials), false)
        (viewModel.signUpAnalytics as SignUpAmplitudeAnalyticsImpl).logPhoneSignupSucceeded(
            signInCredentials.phoneNumber.fullPhoneNumber,
            timeStamp,
            "v3",
            null,
        )
      }
      // These casts are nullable, so null values pass through to E0 and only a value of another
      // type throws.
      1 -> IncodeWelcome.E0(
          first as IncodeWelcome?,
          second as OnboardingSessionListener?,
          third as SessionConfig?,
          fourth as IntegrationType?,
      )
      else -> IncodeWelcome.O(
          first as SelfieScan?,
          second as IncodeWelcome?,
          third as Context?,
          fourth as IncodeWelcome.o?,
      )
    }
  }
}
