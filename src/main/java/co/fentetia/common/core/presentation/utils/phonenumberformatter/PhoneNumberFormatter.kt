package co.fentetia.common.core.presentation.utils.phonenumberformatter

import co.fentetia.common.core.domain.models.PhoneNumber

/**
 * Determines if a phone number is valid and can format a phone number for display.
 */
interface PhoneNumberFormatter {
    /** The locale's country code, without a "+". */
    val countryCode: String

    /** Number of digits in the locale's national numbers. */
    val nationalNumberLength: Int

    fun isValid(phoneNumber: String): Boolean

    /** Whether [phoneNumber] has the number of digits that the locale expects. */
    fun hasExpectedLength(phoneNumber: String): Boolean

    fun formatForDisplay(phoneNumber: PhoneNumber, displayFormat: PhoneNumberDisplayFormat): String

    fun parseAndFormat(unformattedPhoneNumber: String): String

    fun addCountryCode(phoneNumberWithoutCode: String): String

    fun normalizeNumber(phoneNumber: String): String

    fun formatWithCountryCode(phoneNumber: String): String

    /** "+", the country code and the normalized national number, as requests carry it (the form of [addCountryCode]). */
    fun formatFullPhoneNumber(phoneNumber: String): String
}
