package co.fentetia.common.errorhandling.presentation

/**
 * Plain object, so equals is identity, which makes readResolve matter.
 */
object NoInternetConnectionError: ActionableError(message = "No Internet Connection") {
    // Keeps the singleton instance after deserialization.
    private fun readResolve(): Any = NoInternetConnectionError
}
