/*
 * Declares the analytics calls for sign-up and log-in: the screen view, clicks, phone verification
 * outcomes with a nullable sardineLatency and API version, and reCAPTCHA results.
 */
package co.fentetia.atlas.auth.analytics

interface SignUpAmplitudeAnalytics {
    fun logScreenViewed()
    fun logClick(ctaKey: String)
    fun logOnVerifyButtonClicked(phoneNumber: String, apiVersion: String?)
    fun logSignUpPassed(phoneNumber: String, sardineLatency: Long?, apiVersion: String?, redirectedToEmailVerification: Boolean?)
    fun logLogInPassed(phoneNumber: String, sardineLatency: Long?, apiVersion: String?)
    /**
     * error is nullable, so implementations must handle a failure that has no Throwable.
     */
    fun logPhoneSignupFailed(error: Throwable?, phoneNumber: String, sardineLatency: Long?, apiVersion: String?)
    fun logSardineKeyFetched(keyPresent: Boolean)
    fun logRecaptchaVerificationPassed(durationMs: Long)
    fun logRecaptchaVerificationFailed(error: Throwable?)
}
