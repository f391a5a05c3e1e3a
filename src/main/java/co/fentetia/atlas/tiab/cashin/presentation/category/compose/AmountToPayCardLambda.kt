/*
 * Draws the amount-to-pay card, a full-width Card with a brand-colored border and a bone
 * background. Its centered column always shows the amount content. Only when the UI model's
 * showPayAnotherAmount flag is set does it add a divider and then the pay-another-amount button,
 * which forwards taps to the screen's actions.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette

@Suppress("FunctionName")
@Composable
internal fun AmountToPayCard(
    uiState: CashInCategoryListUiState.Loaded,
    uiActions: CashInCategoryListUiAction,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so any padding or size the caller
    // passes is applied first.
    Card(
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(
            width = Dimensions.Borders.md,
            color = Palette.Global.brandDinamic,
        ),
        colors = CardDefaults.cardColors(
            containerColor = Palette.Bone.b300,
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AmountToPayContent(uiState = uiState)
            // The divider is drawn only together with the button, so a card without the option
            // ends on the amount content and has no separator line.
            if (uiState.amountToPayUiModel.showPayAnotherAmount) {
                HorizontalDivider(
                    thickness = Dimensions.Borders.divider,
                    color = Palette.Bone.divider,
                )
                PayAnotherAmountButton(uiActions = uiActions)
            }
        }
    }
}
