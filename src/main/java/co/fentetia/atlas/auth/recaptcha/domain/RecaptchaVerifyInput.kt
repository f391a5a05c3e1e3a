/*
 * Carries the verify fields from the use case, without device data.
 */
package co.fentetia.atlas.auth.recaptcha.domain

data class RecaptchaVerifyInput(
    val action: String,
    val token: String,
    val phone: String,
    val tokenFetchLatencyMs: Long,
    val sardineSessionKey: String?,
)
