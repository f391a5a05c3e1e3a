/*
 * Builds the screen's top bar by passing the title, along with the navigation and close callbacks
 * from the actions object, to topBar.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.DisplayText

@Composable
internal fun showTopBar(topBarTitle: DisplayText, uiActions: PaymentInstructionsUiAction) {
    topBar(
        topBarTitle = topBarTitle,
        onNavigationClick = uiActions.onNavigationClick,
        onCloseClick = uiActions.onCloseClick,
    )
}
