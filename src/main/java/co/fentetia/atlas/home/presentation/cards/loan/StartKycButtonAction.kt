/*
 * A function object that passes each call on to the listener's onStartKyc.
 */
package co.fentetia.atlas.home.presentation.cards.loan

class StartKycButtonAction(private val listener: StartKycListener) : () -> Unit {
    override fun invoke() {
        listener.onStartKyc()
    }
}
