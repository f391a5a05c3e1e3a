package co.fentetia.common.core.presentation.utils.phonenumberformatter

import android.content.Context
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import javax.inject.Inject

@ContributesBinding(boundType = PhoneNumberFormatter::class, scope = AppScope::class)
class PhoneNumberFormatterImpl @Inject constructor(
    context: Context,
    val format: PhoneNumberFormat,
) : PhoneNumberFormatter {
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /** Total number of digits including the country code and exit code. */
    private val fullNumberLengthWithExitCode = format.fullNumberLength + format.exitCode.length

    /** Total number of digits in the national numbers. */
    override val nationalNumberLength = format.fullNumberLength - format.countryCode.length

    /** Total number of digits including the national number and exit code. */
    private val nationalNumberLengthWithExitCode = nationalNumberLength + format.exitCode.length

    override val countryCode: String get() = format.countryCode

    override fun formatFullPhoneNumber(phoneNumber: String): String = addCountryCode(normalizeNumber(phoneNumber))

    /**
     * Returns true if the [phoneNumber] has the expected number of digits for the locale.
     */
    override fun isValid(phoneNumber: String): Boolean {
        // Compares after normalization, so a number with or without its country or exit code is
        // accepted.
        return normalizeNumber(phoneNumber).length == nationalNumberLength
    }

    override fun hasExpectedLength(phoneNumber: String): Boolean = isValid(phoneNumber)

    override fun formatForDisplay(
        phoneNumber: PhoneNumber,
        displayFormat: PhoneNumberDisplayFormat,
    ): String {
        return parseAndFormat(
            when (displayFormat) {
                PhoneNumberDisplayFormat.LOCAL_NUMBER_FORMAT -> phoneNumber.nationalNumber
                PhoneNumberDisplayFormat.FULL_NUMBER_FORMAT -> phoneNumber.fullPhoneNumber
                // The leading "+" makes the parser read the digits as an international number with
                // its own country code.
                PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT -> "+${phoneNumber.fullPhoneNumber}"
            }
        )
    }

    /** Ensures that the phone number is formatted consistently according to the locale's rules. */
    override fun parseAndFormat(unformattedPhoneNumber: String): String {
        // On a parse failure the input is logged and returned unchanged, so display never throws.
        return try {
            val number =
                Phonenumber.PhoneNumber().apply {
                    phoneNumberUtil.parseAndKeepRawInput(unformattedPhoneNumber, format.countryCodeIso, this)
                }
            phoneNumberUtil.formatInOriginalFormat(number, format.countryCodeIso)
        } catch (e: NumberParseException) {
            Logger.log(this, "Failed to parse \"$unformattedPhoneNumber\" as a phone number, reason: ${e.errorType}")
            unformattedPhoneNumber
        }
    }

    /**
     * No normalization: the input is appended exactly as given.
     */
    override fun addCountryCode(phoneNumberWithoutCode: String): String {
        return "+" + format.countryCode + phoneNumberWithoutCode
    }

    /**
     * Removes any leading country code or exit code, ensuring the result is always the number
     * representation without any leading digits specific to the user's locale.
     */
    override fun normalizeNumber(phoneNumber: String): String {
        // Every non-digit is dropped first, so "+", spaces, brackets and hyphens never count
        // toward the lengths below. With fullNumberLength 11, countryCode "1" and exitCode "00", a
        // full number has 11 or 13 digits and a national one 10 or 12.
        val digitsOnly = "\\D".toRegex().replace(phoneNumber, "")
        // There may be a country code with or without the exit code.
        val digitsWithoutCountryCode =
            if (
                digitsOnly.length == fullNumberLengthWithExitCode &&
                digitsOnly.startsWith(format.exitCode + format.countryCode)
            ) {
                // "0015551234567" has 13 digits and starts with "001", so this yields "5551234567".
                digitsOnly.removePrefix(format.exitCode + format.countryCode)
            } else if (
                (digitsOnly.length == format.fullNumberLength ||
                    digitsOnly.length == fullNumberLengthWithExitCode) &&
                digitsOnly.startsWith(format.countryCode)
            ) {
                // The length check keeps a bare national number that happens to start with the
                // country code digits intact. "+1 (555) 123-4567" gives "15551234567", 11 digits,
                // so this yields "5551234567".
                digitsOnly.replaceFirst(format.countryCode, "")
            } else {
                digitsOnly
            }

        return if (
            digitsWithoutCountryCode.length == nationalNumberLengthWithExitCode &&
            digitsWithoutCountryCode.startsWith(format.exitCode)
        ) {
            // Runs after the country code step. "005551234567" has 12 digits and starts with "00",
            // so it yields "5551234567".
            digitsWithoutCountryCode.replaceFirst(format.exitCode, "")
        } else {
            digitsWithoutCountryCode
        }
    }

    /**
     * Formats a local [phoneNumber] as "+<country code> <national number>", splitting the national
     * number into hyphen-separated groups when the locale asks for it.
     */
    override fun formatWithCountryCode(phoneNumber: String): String {
        // Both checks throw IllegalArgumentException rather than returning a partly formatted
        // string.
        require(phoneNumber.length >= format.minPhoneNumberLength) {
            "Phone number length cannot be less than ${format.minPhoneNumberLength}"
        }
        require(!phoneNumber.startsWith("+")) { "Expecting phone number without country code" }
        val withCountryCode = addCountryCode(phoneNumber)
        val nationalLength = normalizeNumber(phoneNumber).length
        // The prefix is "+", the country code and any leading digits that normalizeNumber strips.
        // "5551234567" gives "+15551234567", national length 10, prefix "+1".
        val prefix = withCountryCode.take(withCountryCode.length - nationalLength)
        var nationalPart = phoneNumber.takeLast(nationalLength)
        if (format.displayWithHyphens) {
            nationalPart = buildList {
                add(nationalPart.take(format.minGroupLength))
                add(nationalPart.drop(format.minGroupLength).take(format.minGroupLength))
                // With minGroupLength 3, "5551234567" becomes "555-123-4567". The last group takes
                // all remaining digits, and empty groups are dropped so short numbers get no
                // trailing hyphen.
                add(nationalPart.drop(format.minGroupLength + format.minGroupLength))
            }.filter { it.isNotEmpty() }.joinToString("-")
        }
        return "$prefix $nationalPart"
    }

}
