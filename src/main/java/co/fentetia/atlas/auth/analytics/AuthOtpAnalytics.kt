/*
 * Reports OTP confirmation screen activity. The eventConfig declares each event and its
 * properties, and each handler adds any property values with addEventProperty before calling
 * trackEvent on that event with Country.MX and Country.PH. The three screen names are passed to
 * OtpAmplitudeAnalytics. setSimPhoneNumberProperty reads SIM data from the injected
 * PhoneNumberProvider and attaches it to whichever event name the caller passes.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import javax.inject.Inject
import phone.PhoneNumberProvider

class AuthOtpAnalytics @Inject constructor(
    private val phoneNumberProvider: PhoneNumberProvider
) : OtpAmplitudeAnalytics(
    otpScreenNames = arrayOf(
        "New Device Detected: Confirm Code",
        "Sign-Up: Confirm Code",
        "Forgot PIN: Confirm Code"
    ),
    eventConfig = {
        simpleEvent("otp_screen_viewed")
        simpleEvent("otp_submitted")
        event("otp_verification_failed") {
            property("failure_reason")
        }
        event("otp_resend_code_clicked") {
            property("invalid_attempts")
        }
        simpleEvent("otp_change_number_clicked")
        simpleEvent("otp_verification_passed")
    }
) {

    //region OtpAmplitudeAnalytics
    override fun onScreenViewed() {
        trackEvent("otp_screen_viewed", Country.MX, Country.PH)
    }

    override fun onResendCodeClicked() {
        // currentInvalidAttempts comes from the base class and is read at the moment of the click.
        addEventProperty("otp_resend_code_clicked", "invalid_attempts", currentInvalidAttempts)
        trackEvent("otp_resend_code_clicked", Country.MX, Country.PH)
    }

    override fun onChangeNumberClicked() {
        trackEvent("otp_change_number_clicked", Country.MX, Country.PH)
    }

    override fun onOtpSubmitted() {
        trackEvent("otp_submitted", Country.MX, Country.PH)
    }

    override fun onVerificationFailed(failureReason: String) {
        addEventProperty("otp_verification_failed", "failure_reason", failureReason)
        trackEvent("otp_verification_failed", Country.MX, Country.PH)
    }

    override fun setSimPhoneNumberProperty(event: String) {
        val deviceSimData = phoneNumberProvider.getSimPhoneInfo()

        // A null or blank primary number skips both SIM properties, so the all-numbers list is
        // never sent on its own.
        if (!deviceSimData.primaryPhoneNumber.isNullOrBlank()) {
            addEventProperty(event, "SIM Primary Phone Number", deviceSimData.primaryPhoneNumber)
            // joinToString uses its default ", " separator, so a list of a and b becomes "a, b".
            addEventProperty(
                    event,
                    "SIM All Phone Numbers",
                    deviceSimData.allPhoneNumbers.joinToString { it }
            )
        }
    }

    //endregion
    fun onVerificationPassed() {
        // Declared outside the overridden region, so callers need this concrete type to reach it.
        trackEvent("otp_verification_passed", Country.MX, Country.PH)
    }
}
