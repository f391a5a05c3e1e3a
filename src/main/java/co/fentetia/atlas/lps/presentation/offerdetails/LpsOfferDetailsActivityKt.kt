/*
 * Renders the offer details screen as a stateless composable. The caller supplies the current UI
 * model and the action callbacks, and the screen lays out a full-size scaffold with a toolbar on
 * top and the main content in the body.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.offerdetails.content.LpsOfferDetailsToolbarContent
import co.fentetia.atlas.lps.presentation.offerdetails.content.LpsOfferDetailsMainContent
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiActions
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiModel
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.util.adjustForLandscape

@Composable
public fun LpsOfferDetailsScreen(uiModel: LpsOfferDetailsUiModel, uiActions: LpsOfferDetailsUiActions) {
    TalaScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LpsOfferDetailsToolbarContent(uiActions)
        },
        content = { padding ->
            LpsOfferDetailsMainContent(
                uiModel = uiModel,
                uiActions = uiActions,
                modifier = Modifier.padding(padding.adjustForLandscape())
            )
        }
    )
}
