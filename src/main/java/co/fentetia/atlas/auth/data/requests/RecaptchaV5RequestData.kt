package co.fentetia.atlas.auth.data.requests

/**
 * Data class to hold a reCAPTCHA V5 token and how long fetching it took
 */
data class RecaptchaV5RequestData(val token: String, val tokenFetchLatencyMs: Long)
