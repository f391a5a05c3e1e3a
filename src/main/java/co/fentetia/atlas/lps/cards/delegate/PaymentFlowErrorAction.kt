package co.fentetia.atlas.lps.cards.delegate

/**
 * Callback of the network error shown when the LPS payment could not start; does nothing.
 */
object PaymentFlowErrorAction : () -> Unit {
    /**
     * Invoking this has no effect; the error display still needs a callback value.
     */
    override fun invoke() {}
}
