package co.fentetia.common.core.domain.models

/**
 * Eleven total digits is calling code "1" plus ten national digits.
 */
object DoFormat : PhoneNumberFormat(
    countryCallingCode = "1",
    nationalPrefix = "1",
    maxTotalDigits = 11,
    maxNationalDigits = 10,
    iso2Code = "DO",
    mobilePhonePrefixLength = 9,
    mobilePhonePrefixPosition = 3,
    canValidate = true
)
