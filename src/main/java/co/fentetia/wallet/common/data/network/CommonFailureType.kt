/*
 * Failures shared across actions: offline device, other network I/O error, or rejected session.
 */
package co.fentetia.wallet.common.data.network

sealed class CommonFailureType : FailureType() {
    object NoInternetConnection : CommonFailureType()
    object NetworkError : CommonFailureType()
    object InvalidSession : CommonFailureType()
}
