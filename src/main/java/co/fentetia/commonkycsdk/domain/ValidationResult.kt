package co.fentetia.commonkycsdk.domain

/**
 * Either the flow continues, or it stops and carries a message.
 */
internal sealed class ValidationResult {
    data object CanProceed : ValidationResult()
    data class CanNotProceed(val message: String) : ValidationResult()
}
