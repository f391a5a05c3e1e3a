/*
 * Stateless no-op callback object; invoking it has no effect.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

internal object PinViewModelImplLoadInitialState1InitialState2 : () -> Unit {
    override fun invoke() {
    }
}
