package co.fentetia.atlas.android.core.utilities

import android.content.Context
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl

class PhoneFormatter(context: Context, config: AuthConfig) {
    /**
     * phoneNumberFormat is read once, at construction. The formatter keeps whatever format the
     * config held then.
     */
    val formatter = PhoneNumberFormatterImpl(context, config.phoneNumberFormat)

    /** The country's phone number format, from the same config as [formatter]. */
    @get:JvmName("phoneNumberFormat")
    val format: PhoneNumberFormat = config.phoneNumberFormat

    fun getFormat(): PhoneNumberFormat = format

    fun getCountryCode(): String = format.countryCode

    /** The most digits a user may type: the national number with its exit code. */
    fun getMaxLength(): Int = format.onlyNumberLength

    /** The national number: digits only, without country code or exit code. */
    fun normalize(phoneNumber: String?): String = formatter.normalizeNumber(phoneNumber.orEmpty())

    fun isValid(phoneNumber: String): Boolean = formatter.isValid(phoneNumber)

    fun isFormatted(phoneNumber: String?): Boolean = phoneNumber != null && formatter.hasExpectedLength(phoneNumber)

    fun toPhoneNumber(phoneNumberWithoutCode: String): PhoneNumber =
        PhoneNumber.create(format, normalize(phoneNumberWithoutCode))

    /** "+", the country code and the national number, as the server takes it. */
    fun withCountryCode(number: String): String = formatter.addCountryCode(normalize(number))

    /** The number as typed so far, grouped by the country's rules. */
    fun formatForDisplay(number: String): String = formatter.parseAndFormat(number)

    /** With [shouldFormat], the national number behind its country code; else grouped as typed. */
    fun formatForDisplay(number: String, shouldFormat: Boolean): String =
        if (shouldFormat) formatter.formatWithCountryCode(normalize(number)) else formatForDisplay(number)

    fun formatForDisplay(number: String, displayFormat: PhoneNumberDisplayFormat): String =
        format(number, displayFormat)

    fun format(
        phoneNumber: String,
        displayFormat: PhoneNumberDisplayFormat = PhoneNumberDisplayFormat.LOCAL_NUMBER_FORMAT,
    ): String = formatter.formatForDisplay(toPhoneNumber(phoneNumber), displayFormat)
}
