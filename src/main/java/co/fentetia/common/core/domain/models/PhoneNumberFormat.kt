package co.fentetia.common.core.domain.models

/**
 * Defaults shared by every format that does not override them.
 */
private const val DEFAULT_MIN_GROUP_LENGTH = 3
/**
 * A format may lower this, as the Guatemala and Panama lengths of 8 do.
 */
private const val DEFAULT_MINIMUM_PHONE_NUMBER_LENGTH = 9

// COUNTRY CODES
private const val DO_COUNTRY_CODE = "1"
private const val MX_COUNTRY_CODE = "52"
private const val PH_COUNTRY_CODE = "63"
private const val IN_COUNTRY_CODE = "91"
private const val KE_COUNTRY_CODE = "254"
private const val GT_COUNTRY_CODE = "502"
private const val PA_COUNTRY_CODE = "507"
private const val VN_COUNTRY_CODE = "84"

// MINIMUM EXPECTED UNIFIED PHONE NUMBER LENGTH
private const val STANDARD_NUMBER_LENGTH = 12
/**
 * Country code plus local digits: "502" or "507" (3) plus 8 local digits gives 11.
 */
private const val LATAM_ONLY_STANDARD_NUMBER_LENGTH = 11
private const val VN_ONLY_STANDARD_NUMBER_LENGTH = 11

// MINIMUM EXPECTED PHONE NUMBERS LENGTH (without country code or leading 0)
private const val DO_ONLY_NUMBER_LENGTH = 10
private const val MX_ONLY_NUMBER_LENGTH = 11
private const val IN_ONLY_NUMBER_LENGTH = 11
private const val PH_ONLY_NUMBER_LENGTH = 11
private const val KE_ONLY_NUMBER_LENGTH = 9
private const val GT_ONLY_NUMBER_LENGTH = 8
private const val PA_ONLY_NUMBER_LENGTH = 8
private const val VN_ONLY_NUMBER_LENGTH = 9

// MINIMUM PHONE NUMBER LENGTH
private const val GT_MINIMUM_PHONE_NUMBER_LENGTH = 8
private const val PA_MINIMUM_PHONE_NUMBER_LENGTH = 8

// EXIT CODES
private const val EXIT_CODE_ZERO = "0"
private const val EXIT_CODE_ONE = "1"
private const val EXIT_CODE_NONE = ""

// ISO CODES
private const val DO_COUNTRY_CODE_ISO = "DO"
private const val MX_COUNTRY_CODE_ISO = "MX"
private const val PH_COUNTRY_CODE_ISO = "PH"
private const val IN_COUNTRY_CODE_ISO = "IN"
private const val KE_COUNTRY_CODE_ISO = "KE"
private const val GT_COUNTRY_CODE_ISO = "GT"
private const val PA_COUNTRY_CODE_ISO = "PA"
private const val VN_COUNTRY_CODE_ISO = "VN"

/**
 * Sealed, so every format must be declared in this module and package. Each market is a singleton
 * subclass, and a `when` over it is exhaustive, so adding a market forces those branches to be
 * updated.
 */
sealed class PhoneNumberFormat(
    val countryCode: String,
    val exitCode: String,
    val fullNumberLength: Int,
    val onlyNumberLength: Int,
    val countryCodeIso: String,
    val minPhoneNumberLength: Int = DEFAULT_MINIMUM_PHONE_NUMBER_LENGTH,
    val minGroupLength: Int = DEFAULT_MIN_GROUP_LENGTH,
    val displayWithHyphens: Boolean = false
)
