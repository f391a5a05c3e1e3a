/*
 * Lists each step the sign-in flow can be on, one screen per value.
 */
package co.fentetia.legacy.auth.domain.states

enum class StateEnum {
    SPLASH,
    LEARN_MORE,
    SIGN_IN,
    ENTER_PIN,
    SIGN_UP,
    OTP,
    SET_PIN,
    CONFIRM_PIN,
    SECURITY_QUESTION,
    OTP_PIN_RESET,
    AUTO_VERIFY
}
