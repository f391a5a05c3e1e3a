/*
 * Holds per-country settings for the OTP screen as enum constants. Each constant carries string
 * resource ids for the header, sub-header, wrong-phone link, resend texts, call to action and the
 * two error messages. It also sets flags for which views appear, a progress value and the gravity
 * of the error text. Callers read a constant's fields instead of branching on country. None of the
 * constructor parameters has a default, so a new country must supply every value.
 */
package co.fentetia.atlas.otp.presentation

import android.view.Gravity
import androidx.annotation.StringRes
import otp.R

/**
 * An enum to represent all resources of the OtpFragment.
 */
enum class OtpFragmentResources(
    @StringRes val headerId: Int,
    @StringRes val subHeaderId: Int,
    @StringRes val wrongPhoneId: Int,
    @StringRes val resendId: Int,
    @StringRes val resendInId: Int,
    @StringRes val ctaId: Int,
    @StringRes val otpInvalidErrorId: Int,
    @StringRes val otpAttemptsErrorId: Int,
    val handleSubmitButtonVisibility: Boolean,
    val shouldShowCountryCode: Boolean,
    val shouldShowVerifyScreen: Boolean,
    val shouldShowProgressView: Boolean,
    val shouldShowToolbarView: Boolean,
    val currentProgress: Int,
    val shouldShowWrongPhoneNumberButton: Boolean,
    val errorTextGravity: Int
) {
    /**
     * IN is the only constant that shows the verify screen. Its progress value is 33, where PH and
     * KE use 40, and it keeps the country code hidden.
     */
    IN(
        headerId = R.string.otp_page_header_in,
        subHeaderId = R.string.otp_page_sub_header_in,
        wrongPhoneId = R.string.otp_page_wrong_phone_in,
        resendId = R.string.otp_resend_in,
        resendInId = R.string.otp_resend_timer,
        ctaId = R.string.otp_cta,
        otpInvalidErrorId = R.string.otp_error_invalid,
        otpAttemptsErrorId = R.string.otp_error_attempts,
        handleSubmitButtonVisibility = true,
        shouldShowCountryCode = false,
        shouldShowVerifyScreen = true,
        shouldShowProgressView = true,
        shouldShowToolbarView = false,
        currentProgress = 33,
        shouldShowWrongPhoneNumberButton = true,
        errorTextGravity = Gravity.CENTER_HORIZONTAL
    ),
    /**
     * MX turns off submit-button handling, the verify screen and the progress view, so its
     * currentProgress of 0 goes with a hidden progress view.
     */
    MX(
        headerId = R.string.otp_page_header_mx,
        subHeaderId = R.string.otp_page_sub_header_mx,
        wrongPhoneId = R.string.otp_page_wrong_phone_mx,
        resendId = R.string.otp_resend,
        resendInId = R.string.otp_resend_timer,
        ctaId = R.string.otp_cta,
        otpInvalidErrorId = R.string.otp_error_invalid,
        otpAttemptsErrorId = R.string.otp_error_attempts,
        handleSubmitButtonVisibility = false,
        shouldShowCountryCode = false,
        shouldShowVerifyScreen = false,
        shouldShowProgressView = false,
        shouldShowToolbarView = false,
        currentProgress = 0,
        shouldShowWrongPhoneNumberButton = true,
        errorTextGravity = Gravity.CENTER_HORIZONTAL
    ),
    /**
     * PH alone uses its own _ph strings for resend, timer, call to action and errors. It is also
     * the only constant that hides the wrong-number button and aligns error text LEFT.
     */
    PH(
        headerId = R.string.otp_page_header_ph,
        subHeaderId = R.string.otp_page_sub_header_ph,
        wrongPhoneId = R.string.otp_page_wrong_phone_ph,
        resendId = R.string.otp_resend_ph,
        resendInId = R.string.otp_resend_timer_ph,
        ctaId = R.string.otp_cta_ph,
        otpInvalidErrorId = R.string.otp_error_invalid_ph,
        otpAttemptsErrorId = R.string.otp_error_attempts_ph,
        handleSubmitButtonVisibility = true,
        shouldShowCountryCode = true,
        shouldShowVerifyScreen = false,
        shouldShowProgressView = true,
        shouldShowToolbarView = true,
        currentProgress = 40,
        shouldShowWrongPhoneNumberButton = false,
        errorTextGravity = Gravity.LEFT
    ),
    /**
     * KE matches PH in showing the country code, the toolbar and progress 40. It keeps the shared
     * strings, centred errors and the wrong-number button, and leaves submit handling off.
     */
    KE(
        headerId = R.string.otp_page_header_ke,
        subHeaderId = R.string.otp_page_sub_header_ke,
        wrongPhoneId = R.string.otp_page_wrong_phone_ke,
        resendId = R.string.otp_resend,
        resendInId = R.string.otp_resend_timer,
        ctaId = R.string.otp_cta,
        otpInvalidErrorId = R.string.otp_error_invalid,
        otpAttemptsErrorId = R.string.otp_error_attempts,
        handleSubmitButtonVisibility = false,
        shouldShowCountryCode = true,
        shouldShowVerifyScreen = false,
        shouldShowProgressView = true,
        shouldShowToolbarView = true,
        currentProgress = 40,
        shouldShowWrongPhoneNumberButton = true,
        errorTextGravity = Gravity.CENTER_HORIZONTAL
    )
}
