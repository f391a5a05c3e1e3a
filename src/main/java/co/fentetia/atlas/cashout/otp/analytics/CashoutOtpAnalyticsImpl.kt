/*
 * Amplitude analytics for the cashout confirm-code screen; its behaviour comes entirely from the
 * base class and the screen names passed to it.
 */
package co.fentetia.atlas.cashout.otp.analytics

import co.fentetia.atlas.otp.analytics.CashoutOTPAmplitudeAnalytics

class CashoutOtpAnalyticsImpl(screenNames: Array<String>) : CashoutOTPAmplitudeAnalytics(screenNames)
