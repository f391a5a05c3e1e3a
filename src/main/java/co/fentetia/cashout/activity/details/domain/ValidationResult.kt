/*
 * Outcome of validating input: success, a frontend error such as an invalid id, or a backend error
 * carrying its message.
 */
package co.fentetia.cashout.activity.details.domain

sealed interface ValidationResult {

    object Success : ValidationResult

    sealed interface FrontendError : ValidationResult {
        object InvalidId : FrontendError
    }

    data class BackendError(val error: String) : ValidationResult
}
