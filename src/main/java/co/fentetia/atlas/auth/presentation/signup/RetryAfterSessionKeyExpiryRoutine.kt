/*
 * Shows the loading update, runs the session key expiry use case, shows the done update, then
 * invokes the retry callback, strictly in that order.
 */
package co.fentetia.atlas.auth.presentation.signup

import functions.Supplier2

class RetryAfterSessionKeyExpiryRoutine(
    private val impl: SignUpViewModelImpl,
    private val retry: Supplier2,
) {
    suspend operator fun invoke() {
        impl.updateContent(RetryAfterSessionKeyExpiryLoadingUpdate)
        impl.handleSessionKeyExpiryUseCase.execute()
        impl.updateContent(RetryAfterSessionKeyExpiryDoneUpdate)
        retry.invoke()
    }
}
