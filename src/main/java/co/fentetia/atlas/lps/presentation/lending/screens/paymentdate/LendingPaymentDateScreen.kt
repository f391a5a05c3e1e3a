/*
 * Shows a Compose screen where the user picks a payment date, driven by
 * LendingPaymentDateViewModel. The entry composable turns one-shot effects from the view model
 * into navigation or error callbacks. It also collects uiState and hands it to BodyContent, which
 * lays out the amount card, the calendar and a continue button only in the Loaded state, and shows
 * a loading dialog during Loading. User actions go back as Event values through onEvent to
 * viewModel::onEvent, so the composables keep no selection state of their own.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.previewdata.LendingPaymentDateUiStatePreviewProvider
import co.fentetia.components.calendar2.TalaCalendar
import co.fentetia.components.content.ContentWithBottomShadow
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.theme.utils.collectAsEffect

import java.util.Date

import mx.com.tala.R

@Composable
fun LendingPaymentDateScreen(
    viewModel: LendingPaymentDateViewModel,
    onNavigateBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateForward: (Date) -> Unit,
    onShowActionableError: (Throwable?, () -> Unit) -> Unit
) {
    // Each effect maps to exactly one caller callback. NavigateForward carries the date chosen in
    // the view model, so the caller gets the date from the effect rather than from the screen's
    // state.
    viewModel.effects.collectAsEffect { effect ->
        when (effect) {
            is LendingPaymentDateViewModel.Effect.NavigateBack -> onNavigateBack()
            is LendingPaymentDateViewModel.Effect.Close -> onClose()
            is LendingPaymentDateViewModel.Effect.NavigateForward -> onNavigateForward(effect.selectedDate)
            is LendingPaymentDateViewModel.Effect.ShowActionableError -> {
                // The reload action is passed through with the error, so the error UI can retry
                // the failed operation without knowing how the view model loads.
                onShowActionableError(effect.error, effect.reloadAction)
            }
        }
    }
    // Collection is tied to the lifecycle, so state stops being collected while the screen is
    // below STARTED; each new value recomposes BodyContent.
    BodyContent(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onClose = onClose,
        onEvent = viewModel::onEvent
    )
}

@Composable
private fun BodyContent(
    state: LendingPaymentDateViewModel.UiState,
    onClose: () -> Unit,
    onEvent: (LendingPaymentDateViewModel.Event) -> Unit
) {
    TalaComposeTheme {
        // The close icon calls onClose directly, so this path skips the view model, unlike the
        // Close effect.
        TalaScaffold(
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = stringResource(R.string.lending_customize_your_loan),
                    containerColor = Bone.background,
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = onClose
                        )
                    )
                )
            },
            containerColor = Bone.background,
            contentColor = Bone.background
        ) { innerPadding ->
            when (state) {
                is LendingPaymentDateViewModel.UiState.Loaded -> {
                    // Only Loaded draws content. Loading and any other state leave the scaffold
                    // body empty except for the top bar.
                    LoadedContent(
                        data = state.data,
                        paddingValues = innerPadding,
                        onEvent = onEvent
                    )
                }

                is LendingPaymentDateViewModel.UiState.Loading -> Unit
                else -> Unit
            }
        }
        // The dialog is always composed and switched by isVisible. Because it comes after the
        // scaffold, it draws on top of it while the state is Loading.
        TalaDialog.Loading(
            modifier = Modifier.fillMaxSize(),
            isVisible = state is LendingPaymentDateViewModel.UiState.Loading
        )
    }
}

@Composable
private fun LoadedContent(
    data: LendingPaymentDateUiState,
    paddingValues: PaddingValues,
    onEvent: (LendingPaymentDateViewModel.Event) -> Unit,
) {
    // The scaffold's inner padding keeps the column below the top bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        AmountCard(
            amountText = data.amountText,
            showEditButton = data.showEditButton,
            onEditClicked = { onEvent(LendingPaymentDateViewModel.Event.OnEditClicked) }
        )
        // weight(1f) gives the calendar all the height left after the amount card and the button,
        // so the continue button stays at the bottom and the calendar scrolls within the space
        // between.
        ContentWithBottomShadow(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = Bone.background,
                    shape = RectangleShape
                ),
            content = {
                TalaCalendar.VerticalScrollable(
                    state = data.calendarState,
                    scrollHintText = ResourceDisplayText(R.string.lending_payment_date_scroll_for_more_dates),
                    onSelectDay = { selectedDate -> onEvent(LendingPaymentDateViewModel.Event.OnDateSelected(selectedDate)) },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Spacers.standard)
                        .padding(bottom = Spacers.standard),
                    title = ResourceDisplayText(R.string.lending_payment_date_choose),
                    firstDayOfWeek = data.firstDayOfWeek,
                    showScrollHint = data.showScrollHint,
                    onLastMonthVisible = { onEvent(LendingPaymentDateViewModel.Event.OnScrolledToEnd) }
                )
            }
        )
        // Continue sends no date. The view model is expected to supply the selected date, which
        // reaches the caller through the NavigateForward effect.
        ContinueButton(
            onContinueClicked = { onEvent(LendingPaymentDateViewModel.Event.OnContinueClicked) }
        )
    }
}

@Composable
private fun ContinueButton(onContinueClicked: () -> Unit) {
    Column(
        modifier = Modifier.background(
            color = Bone.surface,
            shape = RectangleShape
        )
    ) {
        // The padding comes after fillMaxWidth, so the button spans the width minus Spacers.large
        // on each side, and the inset stays inside the surface-coloured column.
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.lending_continue),
            onClick = onContinueClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacers.large)
        )
    }
}

@Composable
private fun AmountCard(
    amountText: String,
    showEditButton: Boolean,
    onEditClicked: () -> Unit
) {
    Column(modifier = Modifier.padding(Spacers.standard)) {
        TalaCard.Card {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacers.standard, vertical = Spacers.standard),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    TalaText.Label(
                        text = stringResource(R.string.lending_payment_date_amount_label)
                    )
                    TalaText.Title(
                        text = amountText
                    )
                }
                // When showEditButton is false, the button is left out entirely, and SpaceBetween
                // leaves the label and amount column alone at the start of the row.
                if (showEditButton)
                    TalaButtons.IconTextButton(
                        text = stringResource(R.string.lending_payment_date_edit),
                        onClick = onEditClicked
                    )
            }
        }
    }
}

/**
 * The preview renders BodyContent once for each state the provider yields. The callbacks are
 * empty, so taps in the preview do nothing.
 */
@Preview(name = "Payment date - body content")
@Composable
private fun BodyContentPreview(
    @PreviewParameter(LendingPaymentDateUiStatePreviewProvider::class) state: LendingPaymentDateViewModel.UiState
) {
    BodyContent(
        state = state,
        onClose = {},
        onEvent = {}
    )
}
