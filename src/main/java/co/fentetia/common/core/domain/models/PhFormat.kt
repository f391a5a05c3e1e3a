package co.fentetia.common.core.domain.models

/**
 * Positional arguments follow PhoneNumberFormat's constructor order.
 */
object PhFormat : PhoneNumberFormat("63", "0", 12, 11, "PH", 9, 3, true)
