/*
 * Turns the view model's onConfirmDraw into a plain no-argument callback.
 */
package co.fentetia.atlas.lps.presentation.offerselection

internal class OnConfirmDrawReloadAction(
    private val receiver: LpsOfferSelectionViewModelImpl,
) : () -> Unit {
    override fun invoke() {
        receiver.onConfirmDraw()
    }
}
