/*
 * Renders the offer-variant selection flow from a single UiState and reports every user gesture
 * back as a UiAction through actions.onUiAction, so these composables keep no state of their own
 * beyond scroll position. OfferVariantSelectionScreen applies the theme and back handling, then
 * OfferVariantSelectionScaffold chooses what to draw: a loading dialog, an error dialog, or, for
 * Success, the scrolling option list with a bottom bar of buttons and an optional confirmation
 * dialog on top. Both the highlighted card and whether the commit button is enabled come from
 * Success.selectedOptionId. The private previews feed fixed states into the same entry point.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.countdown.TalaCountdown
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.components.loading.TalaDialog
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel

import kotlinx.collections.immutable.persistentListOf

import mx.com.tala.R

/**
 * Callers pass the latest state on each recomposition, and the screen redraws from it alone.
 */
@Composable
fun OfferVariantSelectionScreen(
    uiState: OfferVariantSelectionViewModel.UiState,
    actions: OfferVariantSelectionViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    TalaComposeTheme {
        // System back is intercepted and sent as OnBackPressed, the same action as the top bar's
        // navigation click, so the view model decides what back does in every state, including
        // Loading and Error.
        BackHandler {
            actions.onUiAction(OfferVariantSelectionViewModel.UiActions.UiAction.OnBackPressed)
        }

        // The caller's modifier is handed to the scaffold, which adds fillMaxSize to it.
        OfferVariantSelectionScaffold(
            state = uiState,
            actions = actions,
            modifier = modifier
        )
    }
}

@Composable
fun OfferVariantSelectionTopBar(
    actions: OfferVariantSelectionViewModel.UiActions,
) {
    // The bar has no title. Its one trailing action, the close icon, sends OnCloseClicked, while
    // the navigation control sends OnBackPressed.
    TalaTopAppBar.TopAppBar(
        title = null,
        colors = TalaTopAppBarColor.Light,
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = { actions.onUiAction(OfferVariantSelectionViewModel.UiActions.UiAction.OnCloseClicked) },
            )
        ),
        onNavigationClick = { actions.onUiAction(OfferVariantSelectionViewModel.UiActions.UiAction.OnBackPressed) },
    )
}

/**
 * Only called for Success, so both button labels and the selection come from the loaded state.
 */
@Composable
fun OfferVariantSelectionBottomBar(
    success: OfferVariantSelectionViewModel.UiState.Success,
    actions: OfferVariantSelectionViewModel.UiActions,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.large),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While selectedOptionId is null the button is disabled and cannot emit
        // OnCommitToPlanClicked. Once any option id is set it becomes tappable.
        TalaButtons.LabeledButton(
            text = success.primaryCtaLabel,
            onClick = {
                actions.onUiAction(
                    OfferVariantSelectionViewModel.UiActions.UiAction.OnCommitToPlanClicked
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = success.selectedOptionId != null,
        )
        // There is no enabled check here, so declining is possible before any option is picked.
        TalaButtons.PaddedButton(
            text = success.secondaryCtaLabel,
            onClick = {
                actions.onUiAction(
                    OfferVariantSelectionViewModel.UiActions.UiAction.OnDeclineClicked
                )
            },
        )
    }
}

/**
 * The bottom bar and the body each test the state on their own. For Loading and Error only the top
 * bar remains around the dialog.
 */
@Composable
fun OfferVariantSelectionScaffold(
    state: OfferVariantSelectionViewModel.UiState,
    actions: OfferVariantSelectionViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    TalaScaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = { OfferVariantSelectionTopBar(actions) },
        bottomBar = {
            if (state is OfferVariantSelectionViewModel.UiState.Success) {
                // The smart cast from the is-check lets state be passed as Success.
                OfferVariantSelectionBottomBar(state, actions)
            }
        },
        containerColor = Palette.Screen.background,
    ) { padding ->
        when (state) {
            // Loading and Error are matched by equality, which works because both are used as
            // object values, as in the previews.
            OfferVariantSelectionViewModel.UiState.Loading -> TalaDialog.Loading()

            // Tapping the dialog's action only sends OnErrorClicked. Whatever state follows comes
            // from the view model.
            OfferVariantSelectionViewModel.UiState.Error -> ErrorMessageDialog(
                onAction = {
                    actions.onUiAction(
                        OfferVariantSelectionViewModel.UiActions.UiAction.OnErrorClicked
                    )
                },
            )

            is OfferVariantSelectionViewModel.UiState.Success -> {
                // The content is emitted before the confirmation dialog, so the dialog, when
                // present, sits above the list.
                OfferVariantSelectionContent(padding, state, actions)
                // Only Confirmed shows a dialog. Any other confirmation value draws nothing extra,
                // and the list stays usable.
                when (val confirmation = state.confirmation) {
                    is OfferVariantSelectionViewModel.UiState.Success.ConfirmationUiModel.Confirmed ->
                        OfferVariantConfirmedDialog(
                            confirmation = confirmation,
                            onAddToCalendar = {
                                actions.onUiAction(
                                    OfferVariantSelectionViewModel.UiActions.UiAction.OnConfirmedAddToCalendarClicked
                                )
                            },
                            onDismiss = {
                                actions.onUiAction(
                                    OfferVariantSelectionViewModel.UiActions.UiAction.OnConfirmedDismissed
                                )
                            },
                        )

                    else -> Unit
                }
            }

            else -> Unit
        }
    }
}

/**
 * padding is the scaffold's inner padding. It is applied before verticalScroll so the scrolling
 * content stays clear of the top and bottom bars.
 */
@Composable
fun OfferVariantSelectionContent(
    padding: PaddingValues,
    success: OfferVariantSelectionViewModel.UiState.Success,
    actions: OfferVariantSelectionViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Dimensions.Spacers.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TalaSpacer.HorizontalSpacer()
            TalaText.StyledText(
                text = success.title.getText(),
                color = TalaTextColor.Primary,
                textAlign = TextAlign.Start,
            )

            TalaSpacer.TinySpacer()
            TalaText.Text(
                text = success.subtitle.getText(),
                color = TalaTextColor.Secondary,
                textAlign = TextAlign.Start,
            )

            TalaSpacer.VerticalSpacer()

            // The countdown's end time comes from the state, but its label is a fixed string
            // resource, the same for every offer.
            TalaCountdown.countdownWithIcon(
                expirationTimeMillis = success.offerExpirationTimeMillis,
                displayText = ResourceDisplayText(R.string.recommendation_intro_header_description),
                modifier = Modifier.fillMaxWidth(),
            )

            TalaSpacer.HorizontalSpacer()

            TalaText.OverlineText(
                text = success.sectionHeader.getText(),
                color = TalaTextColor.Primary
            )

            TalaSpacer.VerticalSpacer()

            // Cards are drawn in list order. A card is selected when its id equals
            // selectedOptionId, so with null no card is selected, and two options sharing an id
            // would both show as selected.
            success.options.forEach { option ->
                val isSelected = option.id == success.selectedOptionId
                // Tapping a card only sends OnOptionSelected with that card's id. The highlight
                // moves after the view model emits a new state with the updated selectedOptionId.
                OfferVariantCard(
                    option = option,
                    isSelected = isSelected,
                    onClick = {
                        actions.onUiAction(
                            OfferVariantSelectionViewModel.UiActions.UiAction.OnOptionSelected(
                                optionId = option.id
                            )
                        )
                    }
                )
                // A spacer follows every card, including the last, before the closing spacer.
                TalaSpacer.Spacer()
            }
            TalaSpacer.HorizontalSpacer()
        }
    }
}

/**
 * Every preview passes a no-op UiActions, so taps and back presses in them do nothing.
 */
@Composable
private fun OfferVariantSelectionScreenLoadingPreview() {
    OfferVariantSelectionScreen(
        uiState = OfferVariantSelectionViewModel.UiState.Loading,
        actions = OfferVariantSelectionViewModel.UiActions {}
    )
}

@Composable
private fun OfferVariantSelectionScreenErrorPreview() {
    OfferVariantSelectionScreen(
        uiState = OfferVariantSelectionViewModel.UiState.Error,
        actions = OfferVariantSelectionViewModel.UiActions {}
    )
}

/**
 * OfferVariantSelectionScreenPreviewData builds a Success with the given selectedOptionId. A card
 * shows as selected only if one of its options carries that id.
 */
@Composable
private fun OfferVariantSelectionScreenMoreTimeSelectedPreview() {
    OfferVariantSelectionScreen(
        uiState = OfferVariantSelectionScreenPreviewData(selectedOptionId = "more_time"),
        actions = OfferVariantSelectionViewModel.UiActions {}
    )
}

@Composable
private fun OfferVariantSelectionScreenBiggestSavingsSelectedPreview() {
    OfferVariantSelectionScreen(
        uiState = OfferVariantSelectionScreenPreviewData(selectedOptionId = "biggest_savings"),
        actions = OfferVariantSelectionViewModel.UiActions {}
    )
}

/**
 * With null, the commit button renders disabled and no card is highlighted.
 */
@Composable
private fun OfferVariantSelectionScreenNoSelectionPreview() {
    OfferVariantSelectionScreen(
        uiState = OfferVariantSelectionScreenPreviewData(selectedOptionId = null),
        actions = OfferVariantSelectionViewModel.UiActions {}
    )
}

/**
 * copy keeps the preview data and replaces only confirmation, so the confirmed dialog is drawn
 * over the list with selectedOptionId set to biggest_savings.
 */
@Composable
private fun OfferVariantSelectionScreenConfirmedPreview() {
    OfferVariantSelectionScreen(
        uiState = OfferVariantSelectionScreenPreviewData(selectedOptionId = "biggest_savings")
            .copy(
                confirmation = OfferVariantSelectionViewModel.UiState.Success.ConfirmationUiModel.Confirmed(
                    title = StringDisplayText("Offer locked in!"),
                    description = StringDisplayText("Pay your new balance of \u20b14,400 in full by Jul 27 to keep your discount."),
                    descriptionBoldParts = persistentListOf(),
                    addToCalendarLabel = StringDisplayText("Add reminder to calendar"),
                )
            ),
        actions = OfferVariantSelectionViewModel.UiActions {}
    )
}
