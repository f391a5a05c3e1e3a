/*
 * Callback that restarts biometric data preparation by calling onPrepareBiometricData on the view
 * model.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

private class PinViewModelImplHandleErrorDuringCreatingSignature1(private val receiver: PinViewModelImpl) : () -> Unit {
    override fun invoke() {
        receiver.onPrepareBiometricData()
    }
}
