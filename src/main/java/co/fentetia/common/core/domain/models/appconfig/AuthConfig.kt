/*
 * Groups the phone-number format, OTP timeout, app version and legal-page links into one immutable
 * value.
 */
package co.fentetia.common.core.domain.models.appconfig

import co.fentetia.common.core.domain.models.PhoneNumberFormat

/**
 * Every field must be supplied because none has a default, and signUpRegex is kept as raw text
 * rather than a compiled pattern.
 */
data class AuthConfig(
    val countryExitCode: String,
    val phoneNumberLengthWithCountryCode: Int,
    val countryCode: String,
    val countryCodeWithPlus: String,
    val countryIsoCode: String,
    val signUpRegex: String,
    val otpAutoCaptureProgressTimeoutSec: Long,
    val phoneNumberFormat: PhoneNumberFormat,
    val appVersionName: String,
    val privacyPolicyUrl: String,
    val helpCenterUrl: String,
    val termAndConditionsUrl: String,
    val thirdPartyTermsAndConditionsUrl: String,
    val thirdPartyProductTermsAndConditionsUrl: String
)
