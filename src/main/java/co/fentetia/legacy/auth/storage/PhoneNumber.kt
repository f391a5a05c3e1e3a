/*
 * Models a phone number as a short part plus a country code, and builds one from raw input. The
 * factory formats the input with PhoneFormatter and validates the formatted text. Only a valid
 * number gets the country code from CountryCodeUtils attached. Invalid input yields the empty
 * number, which callers detect with isEmpty.
 */
package co.fentetia.legacy.auth.storage

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.auth.utils.CountryCodeUtils
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import java.io.Serializable
import javax.inject.Inject

data class PhoneNumber @VisibleForTesting constructor(
    val shortPhoneNumber: String,
    val countryCode: String
) : Serializable {
    /**
     * Computed once at construction by plain concatenation, so the empty number gives an empty
     * string here.
     */
    val fullPhoneNumber = countryCode + shortPhoneNumber

    /**
     * Checks only the short part, so a number with a country code but no short part still counts
     * as empty.
     */
    fun isEmpty() = shortPhoneNumber.isEmpty()

    companion object {
        fun empty() = PhoneNumber("", "")
    }

    class PhoneNumberFactory @Inject constructor(
        private val context: Context
    ) {
        private val phoneNumberUtils = PhoneFormatter(context)

        fun create(unformattedPhoneNumber: String): PhoneNumber {
            val shortPhoneNumber = phoneNumberUtils.formatPhoneNumber(unformattedPhoneNumber)
            // Validation runs on the formatted text, not on the raw input.
            return if (phoneNumberUtils.isValidPhoneNumber(shortPhoneNumber)) {
                val countryCode = CountryCodeUtils.getCountryCode(context)
                PhoneNumber(shortPhoneNumber, countryCode)
            } else {
                empty()
            }
        }
    }
}
