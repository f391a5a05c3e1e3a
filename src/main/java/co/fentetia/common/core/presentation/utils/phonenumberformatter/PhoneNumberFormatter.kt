package co.fentetia.common.core.presentation.utils.phonenumberformatter

import co.fentetia.common.core.domain.models.PhoneNumber

/**
 * Determines if a phone number is valid and can format a phone number for display.
 */
interface PhoneNumberFormatter {
    fun isValid(phoneNumber: String): Boolean

    /** Whether [phoneNumber] has the number of digits that the locale expects. */
    fun hasExpectedLength(phoneNumber: String): Boolean

    fun formatForDisplay(phoneNumber: PhoneNumber, displayFormat: PhoneNumberDisplayFormat): String

    fun parseAndFormat(unformattedPhoneNumber: String): String

    fun addCountryCode(phoneNumberWithoutCode: String): String

    fun normalizeNumber(phoneNumber: String): String

    fun formatWithCountryCode(phoneNumber: String): String
}
