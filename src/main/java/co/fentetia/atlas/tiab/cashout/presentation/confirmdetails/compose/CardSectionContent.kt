/*
 * Lays out the card body as one padded column. In order, it holds the transfer details section,
 * then the divider call, a vertical spacer and the information section. The model feeds both
 * sections, while the actions go only to the transfer details section.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaSpacer
import app.ui.datepicker.z7_2

// Card section
internal class CardSectionContent(
    private val confirmDetailsUiModel: ConfirmDetailsUiModel,
    private val uiActions: ConfirmDetailsUiActions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Medium spacer padding is applied on all four sides, so every child of the column is
        // inset by the same amount.
        Column(
            modifier = Modifier.padding(all = Dimensions.Spacers.medium),
        ) {
            // Transfer details section
            transferDetailsSection(
                uiActions = uiActions,
                uiModel = confirmDetailsUiModel,
            )
            // Divider between the transfer details and the information section
            z7_2.c(
                Modifier,
                Dimensions.Borders.width,
                Palette.DarkGreen.color,
            )

            // Adds vertical space after the call above so the information section does not start
            // flush against it.
            TalaSpacer.VerticalSpacer()

            // Information section
            informationSection(
                uiModel = confirmDetailsUiModel,
            )
        }
    }
}
