/*
 * Renders an amount slider inside a card, copying the one-draw model's minimum, selected and
 * maximum amounts and their display texts into TalaSlider. It keeps no state of its own. What it
 * shows comes only from uiModel, and values picked on the slider leave only through the two
 * callbacks.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.OneDrawAmountSelectionUiModel
import co.fentetia.components.slider.TalaSlider
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Composable
fun AmountSliderCard(
    uiModel: OneDrawAmountSelectionUiModel,
    onAmountPreSelected: (Int) -> Unit,
    onAmountSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier and the card padding wrap the whole column, while the slider starts
    // from a fresh Modifier, so caller modifiers affect only the outer layout.
    Column(modifier = modifier.padding(Spacers.cardPadding)) {
        TalaCard {
            // Both callbacks are passed straight through, so TalaSlider alone decides when each
            // one fires.
            TalaSlider(
                sliderModel =
                    TalaSliderModel(
                        minAmount = uiModel.minAmount,
                        selectedAmount = uiModel.selectedAmount,
                        maxAmount = uiModel.maxAmount,
                    ),
                onAmountPreSelected = onAmountPreSelected,
                onAmountSelected = onAmountSelected,
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = Spacers.sliderHorizontalPadding,
                    vertical = Spacers.sliderVerticalPadding,
                ),
                minAmountDisplay = uiModel.minAmountDisplay,
                maxAmountDisplay = uiModel.maxAmountDisplay,
                title = ResourceDisplayText(R.string.lending_amount_selection_title),
            )
        }
    }
}
