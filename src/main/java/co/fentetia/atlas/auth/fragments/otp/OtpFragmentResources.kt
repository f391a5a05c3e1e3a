/*
 * Groups the six string resource ids the OTP screen uses: header, wrong-phone link, resend, call
 * to action, invalid-code error and attempts error, with one set per constant. PH is the only
 * constant pointing at its own resources; IN, MX and KE share the same default AuthResources ids.
 */
package co.fentetia.atlas.auth.fragments.otp

import androidx.annotation.StringRes

import co.fentetia.auth.AuthResources

internal enum class OtpFragmentResources(
    @StringRes val headerId: Int,
    @StringRes val wrongPhoneId: Int,
    @StringRes val resendId: Int,
    @StringRes val ctaId: Int,
    @StringRes val otpInvalidErrorId: Int,
    @StringRes val otpAttemptsErrorId: Int
) {

    IN(
        AuthResources.otpHeader,
        AuthResources.otpWrongPhone,
        AuthResources.otpResend,
        AuthResources.otpCta,
        AuthResources.otpInvalidError,
        AuthResources.otpAttemptsError
    ),

    MX(
        AuthResources.otpHeader,
        AuthResources.otpWrongPhone,
        AuthResources.otpResend,
        AuthResources.otpCta,
        AuthResources.otpInvalidError,
        AuthResources.otpAttemptsError
    ),

    PH(
        AuthResources.otpHeaderPh,
        AuthResources.otpWrongPhonePh,
        AuthResources.otpResendPh,
        AuthResources.otpCtaPh,
        AuthResources.otpInvalidErrorPh,
        AuthResources.otpAttemptsErrorPh
    ),

    KE(
        AuthResources.otpHeader,
        AuthResources.otpWrongPhone,
        AuthResources.otpResend,
        AuthResources.otpCta,
        AuthResources.otpInvalidError,
        AuthResources.otpAttemptsError
    )

}
