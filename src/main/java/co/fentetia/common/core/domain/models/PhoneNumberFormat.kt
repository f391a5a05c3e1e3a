package co.fentetia.common.core.domain.models

/**
 * Sealed, so every format must be declared in this module and package.
 */
sealed class PhoneNumberFormat(
    val countryCode: String,
    val exitCode: String,
    val fullNumberLength: Int,
    val onlyNumberLength: Int,
    val countryCodeIso: String,
    val minPhoneNumberLength: Int,
    val minGroupLength: Int,
    val displayWithHyphens: Boolean
)
