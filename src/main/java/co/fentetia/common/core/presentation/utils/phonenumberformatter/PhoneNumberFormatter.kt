package co.fentetia.common.core.presentation.utils.phonenumberformatter

/**
 * Determines if a phone number is valid and can format a phone number for display.
 */
interface PhoneNumberFormatter
