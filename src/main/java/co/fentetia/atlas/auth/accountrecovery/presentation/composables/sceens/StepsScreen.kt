/*
 * Renders a numbered-steps screen from a StepsScreenUiState: a top bar with back navigation, a
 * title and description, one numbered row per step, then either an error alert or a bottom
 * message, and a full-width start button. NumberBadgeRound draws a filled circle with a centered
 * number, NumberBadgeWithText puts it beside a label, and StepsScreen lays these out in a
 * scrolling column inside TalaTheme. All displayed text comes from uiState, and the two callbacks
 * are the screen's only outputs.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.fentetia.components.sections.AlertMessage
import co.fentetia.components.sections.RoundBackgroundMessage
import co.fentetia.components.sections.ScreenTitleAndDescription
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

@Composable
fun NumberBadgeRound(
    number: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Palette.Black.base,
    textColor: TalaTextColor = TalaTextColor.TextOnButton,
    size: Int = 32
) {
    // The background is drawn with CircleShape after sizing, so the circle fills the size by size
    // box (32 by 32 dp by default), and contentAlignment centers the number's decimal string
    // inside it.
    Box(
        modifier = modifier
            .size(size.dp)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        TalaText.BodyText(
            text = number.toString(),
            color = textColor
        )
    }
}

/**
 * Uses every badge default (32 dp, Palette.Black.base fill, TextOnButton color); only the number
 * and label vary per row.
 */
@Composable
fun NumberBadgeWithText(
    number: Int, text: String, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        NumberBadgeRound(number = number)
        TalaSpacer.TinySpacer()
        // align(CenterVertically) comes from the Row scope and centers the label against the
        // badge's height.
        TalaText.BodyText(text, modifier = Modifier.align(Alignment.CenterVertically))
    }
}

@Composable
fun StepsScreen(
    uiState: StepsScreenUiState,
    onStartClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TalaTheme {
        // The back arrow's click forwards to onBackClick, and the toolbar title is resolved
        // through getText() on each composition.
        Scaffold(modifier = modifier, topBar = {
            TalaTopAppBar.TopAppBar(
                title = uiState.toolbarTitle.getText(), onNavigationClick = { onBackClick() })
        }) { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(scaffoldPadding)
                    .padding(horizontal = talaSpacerDimensions.size24)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The extra end padding of 36 keeps the title and description narrower than the
                // step rows below.
                ScreenTitleAndDescription(
                    modifier = Modifier.padding(end = talaSpacerDimensions.size36),
                    title = uiState.title,
                    description = uiState.description
                )
                TalaSpacer.ExtraSmallSpacer()
                // Badge numbers are 1-based, so steps at indices 0, 1, 2 show 1, 2, 3; an empty
                // list renders no rows.
                uiState.steps.forEachIndexed { index, step ->
                    NumberBadgeWithText(number = index + 1, text = step)
                    TalaSpacer.HorizontalSpacer()
                }
                Spacer(modifier = Modifier.weight(1f))
                // Copied into locals so the null checks smart-cast to non-null inside the branch.
                val errorTitle = uiState.errorTitle
                val errorDescription = uiState.errorDescription
                // The alert needs both fields; if only one is set, the bottom message is shown
                // instead.
                if (errorTitle != null && errorDescription != null) {
                    AlertMessage(
                        title = errorTitle.getText(), desc = errorDescription.getText()
                    )
                } else {
                    RoundBackgroundMessage(
                        text = uiState.snackBarDescription.getText()
                    )
                }
                // The button text is passed as the display-text model itself, not resolved with
                // getText() as the other strings are here.
                TalaButtons.LabeledButton(
                    text = uiState.buttonText,
                    onClick = { onStartClick() },
                    modifier = Modifier
                        .padding(
                            top = talaSpacerDimensions.size24,
                            bottom = talaSpacerDimensions.size36
                        )
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Builds the screen with three literal steps, literal title, description and button text,
 * resource-backed toolbar and bottom message, and no-op callbacks; the error fields are left at
 * their defaults.
 */
@Composable
private fun UpdateMobileStepsScreenPreview() {
    StepsScreen(
        uiState = StepsScreenUiState(

            steps = listOf(
                "Step 1: Enter your current mobile number",
                "Step 2: Enter your new mobile number",
                "Step 3: Verify your new mobile number",
            ),
            description = StringDisplayText("Description"),
            title = StringDisplayText("Title"),
            toolbarTitle = ResourceDisplayText(R.string.update_mobile_screen_title),
            snackBarDescription = ResourceDisplayText(R.string.update_mobile_steps_screen_bottom_message),
            buttonText = StringDisplayText("Go to next step")
        ),
        onStartClick = {},
        onBackClick = {},
        modifier = Modifier.fillMaxSize()
    )
}
