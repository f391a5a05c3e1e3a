/*
 * Invoking this handler runs the captured onNavigationClick callback and nothing else.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

class TopBarNavigationClick(
    private val onNavigationClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onNavigationClick()
    }

}
