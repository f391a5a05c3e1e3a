/*
 * Renders the draw screen's amount picker as one padded card that wraps a single slider. The
 * slider's items, starting value, readout text, end labels and header all come from one
 * LendingAmountSelectionUiModel or a fixed string resource. Data flows one way: the ui model feeds
 * the slider, and its two callbacks are handed through unchanged as onAmountPreSelected and
 * onAmountSelected.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.components.slider.TalaSlider
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Stateless card around the amount slider. It holds no amount of its own: the slider starts at
 * uiModel.selectedAmount, and both callbacks pass the chosen amount straight back to the caller.
 */
@Composable
fun AmountSliderCard(
    uiModel: LendingAmountSelectionUiModel,
    onAmountPreSelected: (Money) -> Unit,
    onAmountSelected: (Money) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is combined with cardPadding on all four sides here, so the spacing
    // sits outside the card's own surface and not inside it.
    Column(
        modifier = modifier.padding(Dimensions.Spacers.cardPadding),
    ) {
        // The readout uses preSelectedAmountFormatted and not a formatted selectedAmount. So the
        // text shown can follow the pre-selected value while selectedItem stays on the committed
        // one, and the ui model has to keep both fields current. The slider fills the card's
        // width, inset by the slider-specific horizontal and vertical spacers.
        TalaCard.Card(
            content = {
                TalaSlider.Primary(
                    model =
                        TalaSliderModel(
                            items = uiModel.availableAmounts,
                            selectedItem = uiModel.selectedAmount,
                            selectedItemFormatted = uiModel.preSelectedAmountFormatted,
                        ),
                    onItemPreSelected = onAmountPreSelected,
                    onItemSelected = onAmountSelected,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = Dimensions.Spacers.sliderHorizontalPadding,
                                vertical = Dimensions.Spacers.sliderVerticalPadding,
                            ),
                    minLabel = uiModel.minAmountLabel,
                    maxLabel = uiModel.maxAmountLabel,
                    header =
                        ResourceDisplayText(
                            resourceId = R.string.lending_amount_selection_title,
                        ),
                )
            },
        )
    }
}
