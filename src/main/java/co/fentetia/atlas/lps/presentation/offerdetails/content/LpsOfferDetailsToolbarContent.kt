/*
 * Draws the offer details top bar. Its only action is the navigation click, which calls the back
 * callback. The preview wraps the bar in the theme with no-op actions.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.content

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiActions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar

@Composable
fun LpsOfferDetailsToolbarContent(uiActions: LpsOfferDetailsUiActions) {
    TalaTopAppBar.TopAppBar(
        null,
        onNavigationClick = uiActions.onNavigateBack,
    )
}

@Composable
private fun LpsOfferDetailsToolbarContentPreview() {
    TalaTheme {
        // The no-op actions let the preview render without any screen logic.
        LpsOfferDetailsToolbarContent(
            uiActions = LpsOfferDetailsUiActions.emptyActions,
        )
    }
}
