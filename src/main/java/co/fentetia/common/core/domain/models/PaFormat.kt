/*
 * Panama's format, given positionally in constructor order, with an empty exit code.
 */
package co.fentetia.common.core.domain.models

object PaFormat : PhoneNumberFormat("507", "", 11, 8, "PA", 8, 3, true)
