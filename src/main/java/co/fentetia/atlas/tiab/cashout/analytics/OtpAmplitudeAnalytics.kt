/*
 * Contract for the OTP screen's two Amplitude events, implemented by
 * CashoutOtpAmplitudeAnalyticsImpl.
 */
package co.fentetia.atlas.tiab.cashout.analytics

interface OtpAmplitudeAnalytics {
    fun logExitEvent()
    fun logClaimMyLoanEvent(cashoutChannel: String)
}
