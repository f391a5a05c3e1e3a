/*
 * Declares a single non-suspending entry point for starting reCAPTCHA setup.
 */
package co.fentetia.atlas.recaptcha

interface RecaptchaInitializer {
    fun initialize()
}
