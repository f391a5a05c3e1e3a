/*
 * Click action that fetches the listener on each invocation, then calls onStartKycClick.
 */
package co.fentetia.atlas.loans.card

private class StartKycClickAction(
    private val listenerProvider: () -> StartKycButton.OnStartKycClickListener
) : () -> Unit {

    override fun invoke() {
        val listener = listenerProvider()
        listener.onStartKycClick()
    }
}
