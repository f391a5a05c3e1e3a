package co.fentetia.common.core.domain.models

/**
 * The leading "0" is dropped for the country code: a "0" plus 9 local digits becomes "84" plus 9
 * digits, giving the length of 11.
 */
object VnFormat : PhoneNumberFormat(
    countryCode = "84",
    exitCode = "0",
    fullNumberLength = 11,
    onlyNumberLength = 9,
    countryCodeIso = "VN",
    minPhoneNumberLength = 9,
    minGroupLength = 3,
    displayWithHyphens = false
)
