package co.fentetia.atlas.auth.analytics

/**
 * The forgot-PIN (security questions) screen's events, which ForgotPinAmplitudeAnalyticsImpl logs.
 */
interface ForgotPinAmplitudeAnalytics {
    fun onSecurityQuestionsScreenShown()
    fun onNeedHelpClicked()
    fun onContinueClicked()
    fun onQuestionValidationFails(questionText: String)
    fun onMobileVerificationSuccess()
    fun onUnknownError(error: Throwable)
}
