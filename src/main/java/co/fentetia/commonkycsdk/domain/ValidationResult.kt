/*
 * Models a proceed-or-stop outcome, with a text reason attached only when it stops.
 */
package co.fentetia.commonkycsdk.domain

sealed class ValidationResult {
    data object CanProceed : ValidationResult()
    data class CanNotProceed(val reason: String) : ValidationResult()
}
