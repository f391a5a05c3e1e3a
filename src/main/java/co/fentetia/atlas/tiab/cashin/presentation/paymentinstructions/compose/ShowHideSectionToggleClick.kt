/*
 * Invoking it runs the captured onClick callback and nothing else.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

class ShowHideSectionToggleClick(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
