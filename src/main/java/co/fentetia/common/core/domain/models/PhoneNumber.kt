/*
 * Builds a phone number from a country code and a national number kept as digits only. The
 * format-based factory also removes a country code the caller left in front. fullPhoneNumber is
 * the two parts joined together.
 */
package co.fentetia.common.core.domain.models

import java.io.Serializable

data class PhoneNumber private constructor(val countryCode: String, val nationalNumber: String) : Serializable {

    val fullPhoneNumber = countryCode + nationalNumber

    companion object {

        private fun removeNonDigits(phone: String) = phone.replace("\\D".toRegex(), "")

        private fun sanitizeNationalNumber(nationalNumber: String, format: PhoneNumberFormat): String {
            val digitsOnly = removeNonDigits(nationalNumber)
            // The code is stripped only when there are at least fullNumberLength digits. With
            // MxFormat, "52 5512345678" (12 digits) becomes "5512345678", but the 10-digit
            // "5212345678" is kept whole.
            return if (digitsOnly.length >= format.fullNumberLength && digitsOnly.startsWith(format.countryCode)) {
                digitsOnly.removePrefix(format.countryCode)
            } else {
                digitsOnly
            }
        }

        /** For a [nationalNumber] already without its country code; non-digits are dropped. */
        @JvmStatic
        fun create(countryCode: String, nationalNumber: String) = PhoneNumber(countryCode, removeNonDigits(nationalNumber))

        @JvmStatic
        fun create(format: PhoneNumberFormat, nationalNumber: String) =
            PhoneNumber(format.countryCode, sanitizeNationalNumber(nationalNumber, format))
    }
}
