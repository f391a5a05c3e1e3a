/*
 * Runs a named reCAPTCHA action, returning its string result or a failure.
 */
package co.fentetia.atlas.recaptcha

interface RecaptchaClientFacade {
    suspend fun execute(action: String): Result<String>
}
