/*
 * reCAPTCHA action names; each actionName equals its constant's name.
 */
package co.fentetia.atlas.auth.domain.usecase

enum class TalaRecaptchaAction(val actionName: String) {
    SIGN_UP("SIGN_UP"),
    LOGIN("LOGIN"),
    RESET_PIN("RESET_PIN"),
    RESET_PIN_DOB("RESET_PIN_DOB"),
}
