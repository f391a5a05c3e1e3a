/*
 * Draws the confirmation screen from a ConfirmationViewModel.UiState and reports every button
 * press back through UiActions. ConfirmedScreen applies the theme and scaffold, and puts the body
 * in a scrollable column that hands off to ConfirmedMainContent. For Loading, ConfirmedMainContent
 * shows a loading dialog. For Success, it shows a fixed headline, an image, the message supplied
 * by the state and the detail rows. The top bar close icon and the Done button both send
 * OnDoneButtonClicked, and the calendar button sends OnCalendarButtonClicked.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.ptp.presentation.models.DetailUiState
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.viewmodels.ConfirmationViewModel
import mx.com.tala.R

/**
 * Preview of the Success state with six sample rows: two Primary, one Error, one
 * SecondaryClickable, two with no colour given, and a bold total. The two uncoloured rows take
 * whatever default DetailUiState declares. The empty UiActions lambda drops every action, so taps
 * in the preview do nothing.
 */
@PreviewDynamicColors
@PreviewLightDark
@PreviewFontScale
@Composable
private fun PreviewConfirmedScreen() {
    ConfirmedScreen(
        uiState = ConfirmationViewModel.UiState.Success(
            dateUpdatedMessage = StringDisplayText(
                text = "We have updated your payment date. You won’t get calls from collections about your balance until after {PTP date}",
            ),
            detailsUiState = DetailsUiState.WithDetails(
                details = listOf(
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            text = "Amount to pay on July 20",
                        ),
                        detailValue = StringDisplayText(
                            text = "$450",
                        ),
                        textColor = TalaTextColor.Primary,
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            text = "Late fee",
                        ),
                        detailValue = StringDisplayText(
                            text = "+$30",
                        ),
                        textColor = TalaTextColor.Error,
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            text = "Interest",
                        ),
                        detailValue = StringDisplayText(
                            text = "+$10",
                        ),
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            text = "Tax",
                        ),
                        detailValue = StringDisplayText(
                            text = "+$10",
                        ),
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            text = "Waiver",
                        ),
                        detailValue = StringDisplayText(
                            text = "-$50",
                        ),
                        textColor = TalaTextColor.SecondaryClickable,
                    ),
                    DetailUiState(
                        detailLabel = StringDisplayText(
                            text = "Total to pay",
                        ),
                        detailValue = StringDisplayText(
                            text = "$450",
                        ),
                        textColor = TalaTextColor.Primary,
                        isBold = true,
                    ),
                ),
            ),
        ),
        actions = ConfirmationViewModel.UiActions { },
    )
}

/**
 * Holds no state of its own: the caller supplies the current UiState and receives each user action
 * through actions.onUiAction.
 */
@Composable
internal fun ConfirmedScreen(
    uiState: ConfirmationViewModel.UiState,
    actions: ConfirmationViewModel.UiActions,
) {
    // The theme is applied here, so the screen does not depend on a theme set by its caller.
    TalaTheme {
        TalaScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    onNavigationClick = { },
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = {
                                actions.onUiAction(ConfirmationViewModel.UiActions.UiAction.OnDoneButtonClicked)
                            },
                        ),
                    ),
                )
            },
            bottomBar = {
                if (uiState is ConfirmationViewModel.UiState.Success) {
                    // The buttons appear only in Success. While Loading, the close icon in the top
                    // bar is the only control.
                    BottomBar(
                        actions = actions,
                    )
                }
            },
            containerColor = Palette.Bone.color,
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(
                        Palette.Screen.color,
                        RectangleShape,
                    )
                    .verticalScroll(rememberScrollState()),
            ) {
                // The column above applies the scaffold padding before the Screen background, so
                // that colour stops short of the bars, which sit on the Bone container colour. The
                // vertical scroll lets long detail lists or large font scales scroll instead of
                // being cut off.
                ConfirmedMainContent(
                    uiState = uiState,
                )
            }
        }
    }
}

@Composable
private fun BottomBar(
    actions: ConfirmationViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    // Stacks two full-width buttons, 12 apart, inside 40 of padding on every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.size40),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size12),
    ) {
        // This button takes its label already resolved through stringResource, while the Done
        // button below takes a ResourceDisplayText.
        TalaButtons.DebouncedTextButton(
            onClick = {
                actions.onUiAction(ConfirmationViewModel.UiActions.UiAction.OnCalendarButtonClicked)
            },
            text = stringResource(R.string.add_to_calendar),
            modifier = Modifier.fillMaxWidth(),
        )
        // Sends OnDoneButtonClicked, the same action as the top bar close icon.
        TalaButtons.PaddedButton(
            text = ResourceDisplayText(R.string.done),
            onClick = {
                actions.onUiAction(ConfirmationViewModel.UiActions.UiAction.OnDoneButtonClicked)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ConfirmedMainContent(
    uiState: ConfirmationViewModel.UiState,
    modifier: Modifier = Modifier,
) {
    // Loading is matched by equality because it carries no data. Success is matched by type so
    // that its fields can be passed on.
    when (uiState) {
        ConfirmationViewModel.UiState.Loading -> {
            // The modifier is not passed to the loading dialog, so it is used only for Success.
            TalaDialog.Loading()
        }

        is ConfirmationViewModel.UiState.Success -> {
            ConfirmedContent(
                uiState = uiState,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun ConfirmedContent(
    uiState: ConfirmationViewModel.UiState.Success,
    modifier: Modifier = Modifier,
) {
    // Sets 24 of horizontal padding and 16 between children. The vertical scroll comes from the
    // parent column in ConfirmedScreen.
    Column(
        modifier = modifier.padding(horizontal = talaSpacerDimensions.size24),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size16),
    ) {
        // The headline is a fixed string resource. The message below comes from the state.
        TalaText.HeadlineText(stringResource(R.string.ptp_payment_date_updated))
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_ptp_calendar_teal),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        TalaText.Text(uiState.dateUpdatedMessage.getText())
        // Passes the whole DetailsUiState, such as the WithDetails variant used in the preview,
        // and leaves DetailsView to decide how each variant is drawn.
        DetailsView(
            details = uiState.detailsUiState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
