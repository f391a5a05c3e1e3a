/*
 * Wraps a click callback in a class that just invokes it.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

private class TopBarNavigationClick(
    private val onNavigationClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigationClick()
}
