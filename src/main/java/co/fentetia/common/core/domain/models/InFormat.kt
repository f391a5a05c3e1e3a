package co.fentetia.common.core.domain.models

/**
 * Twelve total digits is calling code "91" plus ten further digits.
 */
object InFormat : PhoneNumberFormat(
    countryCallingCode = "91",
    nationalPrefix = "0",
    maxTotalDigits = 12,
    maxNationalDigits = 11,
    iso2Code = "IN",
    mobilePhonePrefixLength = 9,
    mobilePhonePrefixPosition = 3,
    canValidate = false
)
