/*
 * Renders the offer selection screen body, but only once the view state holds at least one
 * available day. A column stacks a shadowed top section above a bottom bar. The top section
 * receives the full view state and UI actions. The bottom bar shows the total amount and wires its
 * continue click to onConfirmDetails. While amounts load, a placeholder takes the bottom bar's
 * place. A preview renders this body with provider-supplied states.
 */
package co.fentetia.atlas.lps.presentation.offerselection.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewState
import co.fentetia.atlas.lps.presentation.offerselection.components.AmountsInformationPlaceholderComponent
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiActions
import co.fentetia.atlas.lps.presentation.offerselection.util.LpsOfferSelectionPreviewProvider
import co.fentetia.components.content.ContentWithBottomShadow

import co.fentetia.m3.theme.TalaTheme

@Composable
internal fun LpsOfferSelectionMainContent(
    uiActions: LpsOfferSelectionUiActions,
    viewState: LpsOfferSelectionViewState,
) {
    // Nothing is shown until the available days are known
    if (viewState.availableDays?.days.orEmpty().isNotEmpty()) {
        // A null availableDays and an empty days list both fall through orEmpty, so either one
        // renders nothing.
        LpsOfferSelectionContent(
            uiActions = uiActions,
            viewState = viewState
        )
    }
}

@Composable
private fun LpsOfferSelectionContent(
    uiActions: LpsOfferSelectionUiActions,
    viewState: LpsOfferSelectionViewState,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // The weight of 1f gives the top section all the height left after the bottom bar, which
        // keeps the bar at the end of the column.
        ContentWithBottomShadow(
            content = {
                LpsOfferSelectionTopSection(
                    uiActions,
                    viewState,
                    Modifier.fillMaxSize()
                )
            },
            modifier = Modifier.weight(1f)
        )
        val uiModel = viewState.uiModel
        // While amounts load, no continue action is offered, because the placeholder replaces the
        // whole bottom section.
        if (viewState.areAmountsLoading) {
            AmountsInformationPlaceholderComponent(repeat = 1)
        } else {
            LpsOfferSelectionBottomSection(
                amountDescription = uiModel.totalAmountDescription,
                amount = uiModel.totalAmount,
                onContinueClick = uiActions.onConfirmDetails
            )
        }
    }
}

@Preview
@Composable
private fun LpsOfferSelectionMainContentPreview(
    @PreviewParameter(LpsOfferSelectionPreviewProvider::class) viewState: LpsOfferSelectionViewState
) {
    TalaTheme {
        LpsOfferSelectionMainContent(LpsOfferSelectionUiActions.emptyUiActions, viewState)
    }
}
