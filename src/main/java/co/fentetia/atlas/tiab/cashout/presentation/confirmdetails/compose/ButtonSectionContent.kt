/*
 * Holds the UI actions and, when invoked as a composable, emits ButtonSection with them so the
 * button section can fill a content slot.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composable

// Confirm disbursement button section
internal class ButtonSectionContent(
    private val uiActions: ConfirmDetailsUiActions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ButtonSection(
            uiActions = uiActions,
        )
    }
}
