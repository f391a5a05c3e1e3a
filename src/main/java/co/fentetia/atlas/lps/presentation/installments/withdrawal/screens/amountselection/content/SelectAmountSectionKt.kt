/*
 * Shows a centered amount-selection block built from an AmountSelectionViewState: an optional
 * header, then either a slider or a single static amount. The flag hasMultipleAvailableAmounts
 * decides both which header string is shown and which of the two controls is rendered, so the two
 * always match. Slider events are passed straight up: pre-selection goes to onIsChangingAmount and
 * final selection to onAmountChanged, and this composable keeps no state of its own.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.slider.TalaSlider
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless composable; the caller must feed the chosen amount back through viewState for the
 * slider or text to reflect it.
 */
@Composable
fun SelectAmountSection(
    viewState: AmountSelectionViewState,
    onAmountChanged: (Money) -> Unit,
    onIsChangingAmount: (Money) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiModel = viewState.uiModel
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is skipped entirely when uiModel is null; the controls below still render.
        uiModel?.let {
            TalaText.OverlineText(
                text = (if (viewState.hasMultipleAvailableAmounts) it.amountSelectionHeader else it.uniqueAmountSelectionHeader).getText(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }

        if (viewState.hasMultipleAvailableAmounts) {
            // availableAmounts must be non-empty here, or last() throws. With amounts [100, 200,
            // 300] and no selectedAmount, the slider sits on 300.
            TalaSlider.Primary(
                model = TalaSliderModel(
                    items = viewState.availableAmounts.toImmutableList(),
                    selectedItem = viewState.selectedAmount ?: viewState.availableAmounts.last(),
                    selectedItemFormatted = StringDisplayText(
                        viewState.selectedAmount?.let {
                            // The label is formatted from selectedAmount only, not the fallback
                            // item. In the case above it stays an empty string while the thumb
                            // shows 300.
                            MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                money = it,
                                pattern = MoneyAmountFormatPattern.FULL
                            )
                        } ?: ""
                    )
                ),
                minLabel = StringDisplayText(viewState.firstSelectableAmountFormatted),
                maxLabel = StringDisplayText(viewState.lastSelectableAmountFormatted),
                onItemPreSelected = { amount ->
                    onIsChangingAmount(amount)
                },
                onItemSelected = { amount ->
                    onAmountChanged(amount)
                },
                activeColor = TalaTheme.palette.secondary.main
            )
        } else {
            // Single-amount case: nothing appears below the header unless selectedAmount is set.
            viewState.selectedAmount?.let {
                TalaText.BodyText(
                    text = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                        money = it,
                        pattern = MoneyAmountFormatPattern.FULL
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
