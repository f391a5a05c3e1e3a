/*
 * Renders the reset-PIN verification overview from a view model's Data: a scaffold whose top bar
 * offers back and close, whose bottom bar holds a full-width start button, and whose body is a
 * scrollable column. The body shows an optional illustration, a fixed title and subtitle, then one
 * numbered row per step string resource. The screen keeps no state of its own and forwards every
 * tap to one of three callbacks. What varies comes only from Data.imageRes and Data.stepResIds.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.auth.fragments.security.presentation.ResetPinVerificationOverviewViewModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.talaSpacerDimensions

import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * The caller's modifier is applied only to the scaffold. Back goes to the navigation icon, close
 * to the single X action, and start to the bottom button, so the caller decides all navigation.
 */
@Composable
fun ResetPinVerificationOverviewScreen(
    data: ResetPinVerificationOverviewViewModel.UiModel.Data,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's paddingValues are passed into MainContent so the scrolling body is inset by
    // the space the top and bottom bars take.
    TalaScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = stringResource(R.string.reset_pin_verification_overview_toolbar_title),
                onNavigationClick = onBackClick,
                actions = listOf(
                    TalaTopAppBarAction(
                        iconResource = TalaIconResource.XLine,
                        onClick = onCloseClick,
                    ),
                ),
            )
        },
        bottomBar = {
            TalaButtons.LabeledButton(
                text = ResourceDisplayText(R.string.start),
                onClick = onStartClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = talaSpacerDimensions.size24, vertical = talaSpacerDimensions.size16),
            )
        },
        containerColor = Palette.Screen.Background,
    ) { paddingValues ->
        MainContent(
            data = data,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        )
    }
}

@Composable
private fun MainContent(
    data: ResetPinVerificationOverviewViewModel.UiModel.Data,
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets a long step list scroll inside the space left between the two bars
    // rather than being cut off.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Illustration
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(color = TalaTheme.palette.background.secondary),
            contentAlignment = Alignment.Center,
        ) {
            // -1 is the marker for no illustration. The 280dp tinted box is still drawn, so the
            // title and steps sit at the same height either way.
            if (data.imageRes != -1) {
                Image(
                    painter = painterResource(data.imageRes),
                    contentDescription = null,
                )
            }
        }

        // Title, Subtitle and Steps
        Column(
            modifier = Modifier.padding(horizontal = talaSpacerDimensions.size24),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaSpacer.HorizontalSpacer()
            // The title and subtitle come from fixed resources; only the image and the steps
            // differ between uses of the screen.
            TalaText.StyledText(text = stringResource(R.string.reset_pin_verification_overview_title))
            TalaSpacer.TinySpacer()
            TalaText.Text(
                text = stringResource(R.string.reset_pin_verification_overview_subtitle),
                color = TalaTextColor.Secondary,
            )
            TalaSpacer.HorizontalSpacer()
            // Step numbers come from list position, so resources [a, b, c] show as 1, 2, 3. An
            // empty list draws no rows and leaves just the title block.
            data.stepResIds.forEachIndexed { index, stepRes ->
                StepRow(
                    number = index + 1,
                    text = stringResource(stepRes),
                )
                // A spacer follows every row, the last one included, so the list ends with a gap.
                TalaSpacer.VerticalSpacer()
            }
        }
    }
}

@Composable
private fun StepRow(
    number: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The badge and the text are centred vertically on each other, so a wrapped step text stays
    // lined up with its number.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 32dp dark green circle holds the number, so every badge is the same size
        // whatever the digit count.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(Palette.DarkGreen.Main, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The number uses the on-button text colour so it reads against the dark green fill.
            TalaText.OverlineText(
                text = number.toString(),
                color = TalaTextColor.TextOnButton,
            )
        }
        TalaSpacer.TinySpacer()
        TalaText.OverlineText(text = text)
    }
}

/**
 * Uses imageRes -1 and an empty step list, so it previews the empty case: a tinted box, then the
 * title and subtitle, with no rows.
 */
@Preview
@Composable
private fun ResetPinVerificationOverviewScreenSelfieModePreview() {
    TalaComposeTheme {
        ResetPinVerificationOverviewScreen(
            data = ResetPinVerificationOverviewViewModel.UiModel.Data(
                imageRes = -1,
                stepResIds = persistentListOf(),
            ),
            onBackClick = {},
            onCloseClick = {},
            onStartClick = {},
        )
    }
}
