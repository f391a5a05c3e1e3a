package co.fentetia.common.core.domain.models

/**
 * Twelve total digits is calling code "254" plus nine national digits.
 */
object KeFormat : PhoneNumberFormat(
    countryCallingCode = "254",
    nationalPrefix = "0",
    maxTotalDigits = 12,
    maxNationalDigits = 9,
    iso2Code = "KE",
    mobilePhonePrefixLength = 9,
    mobilePhonePrefixPosition = 3,
    canValidate = true
)
