/*
 * Click handler object that simply runs the captured onClick callback.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

class ShowHideSectionHeaderClick(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
