/*
 * Invoking this handler runs the captured onClose callback and nothing else.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

class TopBarCloseClick(
    private val onClose: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClose()
    }

}
