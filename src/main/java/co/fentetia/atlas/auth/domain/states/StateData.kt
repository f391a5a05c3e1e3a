/*
 * Holds one entry of the auth state stack: the state, optional credentials, reset-PIN mode and
 * error type, and a flag for silent biometric enrolment.
 */
package co.fentetia.atlas.auth.domain.states

import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType
import java.io.Serializable

data class StateData(
    val actualState: State,
    val signInCredentials: SignInCredentials? = null,
    val resetPinMode: ResetPinVerificationMode? = null,
    val resetPinErrorType: ResetPinErrorType? = null,
    val enrollBiometricsSilently: Boolean = false
) : Serializable {

    /**
     * Builds an entry from the state alone, giving the same result as the primary constructor's
     * defaults: null extras and enrollBiometricsSilently false.
     */
    constructor(stateEnum: State) : this(
        stateEnum,
        null,
        null,
        null,
        false
    )
}
