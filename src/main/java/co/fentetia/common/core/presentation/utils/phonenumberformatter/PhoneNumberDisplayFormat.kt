/*
 * Selects which part of a PhoneNumber formatForDisplay passes for parsing.
 */
package co.fentetia.common.core.presentation.utils.phonenumberformatter

enum class PhoneNumberDisplayFormat {
    LOCAL_NUMBER_FORMAT,
    FULL_NUMBER_FORMAT,
    FULL_NUMBER_WITH_PLUS_FORMAT,
}
