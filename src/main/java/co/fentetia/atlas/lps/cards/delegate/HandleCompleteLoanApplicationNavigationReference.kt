/*
 * Invocable that launches, through its receiver, the block built by
 * handleCompleteLoanApplicationNavigationBlock.
 */
package co.fentetia.atlas.lps.cards.delegate

class HandleCompleteLoanApplicationNavigationReference(private val receiver: LpsCardDelegateImpl) : () -> Unit {

    override fun invoke() {
        receiver.run {
            launch(handleCompleteLoanApplicationNavigationBlock(receiver))
        }
    }
}
