package co.fentetia.common.core.domain.models

/**
 * Eleven total digits is calling code "502" plus eight national digits.
 */
object GtFormat : PhoneNumberFormat(
    countryCallingCode = "502",
    nationalPrefix = "",
    maxTotalDigits = 11,
    maxNationalDigits = 8,
    iso2Code = "GT",
    mobilePhonePrefixLength = 8,
    mobilePhonePrefixPosition = 3,
    canValidate = true
)
