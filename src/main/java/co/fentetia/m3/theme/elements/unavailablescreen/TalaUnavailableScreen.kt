package co.fentetia.m3.theme.elements.unavailablescreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * A screen to show when a payment method is not available
 *
 */
object TalaUnavailableScreen {

    /**
     * Renders the screen
     *
     * @param ready [UnavailableScreenUiState.Ready]
     * @param action [UnavailableScreenUiAction]
     * @param modifier [Modifier]
     *
     */
    @Composable
    fun renderReady(
        ready: UnavailableScreenUiState.Ready,
        action: UnavailableScreenUiAction,
        modifier: Modifier
    ) {
        // The outer padding frames both the centred block and the button; the inner column adds
        // its own padding on top of it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(Spacers.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all height left over after the button, so the image and
            // texts are centred in that space and the button stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(Spacers.screenPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title doubles as the image's content description, so screen readers announce
                // the same text the headline shows.
                Image(
                    painter = painterResource(ready.iconRes),
                    contentDescription = ready.title.getText(),
                    modifier = Modifier
                        .width(200.dp)
                        .debugTestTag("payment_method_unavailable_screen_icon")

                )
                TalaSpacer.HorizontalSpacer()
                TalaText.HeadlineText(
                    text = ready.title.getText(),
                    modifier = Modifier
                        .debugTestTag("payment_method_unavailable_screen_title"),
                    textAlign = TextAlign.Center
                )
                TalaSpacer.TinySpacer()
                TalaText.BodyText(
                    text = ready.description.getText(),
                    modifier = Modifier.debugTestTag("payment_method_unavailable_screen_description"),
                    textAlign = TextAlign.Center
                )
            }
            // Kept outside the weighted column so it sits at the foot of the screen; its bottom
            // padding adds to the outer column's padding.
            TalaButtons.LabeledButton(
                text = ready.buttonText,
                onClick = { action.onTryAnotherMethodClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacers.screenPadding)
                    .debugTestTag("payment_method_unavailable_screen_try_another_method_button")
            )
        }
    }

    /**
     * Renders the TopBar that will be added to the scaffold screen
     *
     * @param onCloseClick function to execute when close icon is clicked
     */
    @Composable
    fun renderTopBar(
        onCloseClick: () -> Unit
    ) {
        // White matches the scaffold's container colour; close is the only action.
        TalaTopAppBar.TopAppBar(
            containerColor = Palette.White.color,
            actions = listOf(
                TalaTopAppBarAction(
                    iconResource = TalaIconResource.XLine,
                    onClick = onCloseClick
                )
            )
        )
    }

    /**
     * Renders a screen to show when a payment method is not available, you can choose an alternative method, the screen will provide you with options to continue
     *
     * @param uiState what to render, take a look to [UnavailableScreenUiState]
     * @param uiActions all the actions that the component can handle
     * @param modifier the modifier that will be added to the screen
     *
     */
    @Composable
    fun renderScreen(
        uiState: UnavailableScreenUiState,
        uiActions: UnavailableScreenUiAction,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier goes to the ready content, not to the scaffold, so it never
        // reaches the top bar.
        TalaScaffold(
            topBar = {
                renderTopBar(uiActions.onCloseClick)
            },
            containerColor = Palette.White.color,
            content = {
                when (uiState) {
                    is UnavailableScreenUiState.Ready -> renderReady(
                        ready = uiState,
                        action = uiActions,
                        modifier = modifier
                    )

                    // NotReady leaves the body empty, but the top bar still renders, so the close
                    // action stays available.
                    UnavailableScreenUiState.NotReady -> Unit
                }
            }
        )
    }
}
