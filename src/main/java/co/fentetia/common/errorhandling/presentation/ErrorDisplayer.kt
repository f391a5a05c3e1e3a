package co.fentetia.common.errorhandling.presentation

/**
 * A screen or card that can show an [ActionableError] in place of its content, with [listener]
 * run from the error's action, and hide it again.
 */
interface ErrorDisplayer {
    fun showError(error: ActionableError, listener: () -> Unit)
    fun hideError()
}
