package co.fentetia.atlas.auth.domain.states

import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType

/**
 * The auth screens' stack of states, as the auth view models drive it.
 */
interface AuthStatesManager {
    fun currentState(): State?
    fun popState(): StateData?
    fun pushState(actualState: State, enrollBiometricsSilently: Boolean)
    fun pushStateData(stateData: StateData, enrollBiometricsSilently: Boolean)
    fun showOtpForSecurityQuestions(phoneNumber: String, verifiedAnswers: LinkedHashMap<String, String>)
    fun showResetPinFailure(variant: ResetPinErrorType)
    /** Tells the user that no account has the number, on the auth screen when it is showing. */
    fun onUserNotFound()
    fun showResetPinVerification(resetPinMode: ResetPinVerificationMode)
    fun handleSuccessfulLogin(loginData: LoginData)
    fun resumePinReset()
    fun saveLoginSession(phoneNumber: String, loginData: LoginData)
    fun resumeAuthFlow()
    fun handleBack()
    fun requestSignUp(credentials: SignInCredentials?)
}
