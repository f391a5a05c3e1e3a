/*
 * Renders a one-draw loan amount picker in Compose. The entry screen sends a start event to the
 * view model once, forwards its one-shot effects to the caller's callbacks, and draws from the
 * collected UI state. ScaffoldContent shows a top bar with a close action, shows the body only
 * once a UI model exists, and overlays a loading dialog. The body stacks a slider card of allowed
 * amounts above a continue button. Slider picks and button taps go back to the view model as
 * events, so the highlighted amount always comes from state, not from local slider state.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey

import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig.AmountFormat
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.OneDrawAmountSelectionViewModel.Effect
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.OneDrawAmountSelectionViewModel.Event
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.content.ContentWithBottomShadow
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.slider.TalaSlider
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.theme.utils.collectAsEffect

import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

@Composable
fun OneDrawAmountSelectionScreen(
    viewModel: OneDrawAmountSelectionViewModel,
    onNavigateToPaymentDate: (NavKey) -> Unit,
    onShowActionableError: (Throwable?, () -> Unit) -> Unit,
    onClose: () -> Unit,
) {
    // Keyed on Unit, OnStart is sent once each time the screen enters composition, not on every
    // recomposition; leaving and re-entering the composition sends it again.
    LaunchedEffect(Unit) { viewModel.onEvent(Event.OnStart) }
    // Effects are consumed as one-time actions rather than held in state, so a navigation or error
    // dialog is triggered once per emission instead of being replayed on recomposition.
    viewModel.uiEffects.collectAsEffect {
        when (it) {
            is Effect.NavigateToPaymentDate -> onNavigateToPaymentDate(it.navKey)
            is Effect.ShowActionableError -> onShowActionableError(it.error, it.reloadAction)
            // The view model's Close effect reuses the same callback as the top bar's X action, so
            // both paths leave the screen the same way.
            Effect.Close -> onClose()
        }
    }
    // Collection follows the host lifecycle, so state emitted while the screen is not at least
    // started is not collected until it is again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ScaffoldContent(
        onClose = onClose,
        uiState = uiState,
        onEvent = { viewModel.onEvent(it) },
    )
}

@Composable
private fun ScaffoldContent(onClose: () -> Unit, uiState: OneDrawAmountSelectionUiState, onEvent: (Event) -> Unit) {
    TalaComposeTheme {
        TalaScaffold(
            containerColor = Palette.Bone.background,
            contentColor = Palette.Bone.background,
            topBar = {
                TalaTopAppBar.TopAppBar(
                    containerColor = Palette.Bone.background,
                    title = stringResource(R.string.lending_customize_your_loan),
                    navigationIcon = null,
                    actions = listOf(
                        TalaTopAppBarAction(iconResource = TalaIconResource.XLine, onClick = onClose),
                    ),
                )
            },
        ) {
            // While uiModel is null the scaffold body stays empty, and the loading dialog below is
            // the only thing that can appear over the top bar.
            uiState.uiModel?.let { uiModel ->
                BodyContent(paddingValues = it, model = uiModel, onEvent = onEvent)
            }
        }

        // Declared after the scaffold inside the theme, so it draws above the whole scaffold; only
        // isLoading controls its visibility.
        TalaDialog.Loading(modifier = Modifier.fillMaxSize(), isVisible = uiState.isLoading)
    }
}

@Composable
private fun BodyContent(
    paddingValues: PaddingValues,
    model: OneDrawAmountSelectionUiModel,
    onEvent: (Event) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // weight(1f) gives the card area all height left after the button, which keeps the
        // continue button pinned at the bottom.
        ContentWithBottomShadow(
            modifier = Modifier
                .weight(1f)
                .background(Palette.Bone.background),
            content = {
                AmountCard(model) { onEvent(Event.OnAmountSelected(it)) }
            },
        )

        ContinueButton {
            onEvent(Event.OnContinueClick)
        }
    }
}

@Composable
private fun AmountCard(
    model: OneDrawAmountSelectionUiModel,
    onAmountSelected: (Money) -> Unit,
) {
    // The lambda is rebuilt only when selectedAmountFormat changes. DISPLAY formats with the
    // currency symbol and no decimals, while ALTERNATIVE_DISPLAY strips symbols and spaces. Both
    // use the same no-decimals pattern.
    val amountFormatter = remember(model.selectedAmountFormat) {
        { amount: Money ->
            when (model.selectedAmountFormat) {
                AmountFormat.DISPLAY -> StringDisplayText(
                    MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                )
                AmountFormat.ALTERNATIVE_DISPLAY -> StringDisplayText(
                    MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                )
            }
        }
    }

    Column(modifier = Modifier.padding(Dimensions.Spacers.cardPadding)) {
        // onItemPreSelected is ignored, so only a completed slider selection emits
        // OnAmountSelected. The formatted label is recomputed from the state's selectedAmount on
        // each recomposition.
        TalaCard.Card(
            content = {
                TalaSlider.Primary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimensions.Spacers.horizontalPadding,
                            vertical = Dimensions.Spacers.contentPadding,
                        ),
                    model = TalaSliderModel(
                        items = model.availableAmounts,
                        selectedItem = model.selectedAmount,
                        selectedItemFormatted = amountFormatter(model.selectedAmount),
                    ),
                    onItemPreSelected = {},
                    onItemSelected = onAmountSelected,
                    header = ResourceDisplayText(R.string.lending_amount_selection_title),
                    minLabel = model.minAmountLabel,
                    maxLabel = model.maxAmountLabel,
                )
            },
        )
    }
}

@Composable
private fun ContinueButton(onContinue: () -> Unit) {
    // The surface color separates the button strip from the Bone background of the scrolling card
    // area above it.
    Column(modifier = Modifier.background(Palette.Bone.surface)) {
        TalaButtons.LabeledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.contentPadding),
            text = ResourceDisplayText(R.string.lending_continue),
            onClick = onContinue,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ScreenContentPreview() {
    // Builds five MXN amounts from 1000 to 5000 major units; index 2 selects 3000. The min and max
    // labels are fixed strings and are not derived from this list.
    val amounts = listOf(1000, 2000, 3000, 4000, 5000).map { Money.fromMajorUnit(it.toDouble(), CURRENCY_MX) }
    val selectedAmount = amounts[2]
    val uiModel = OneDrawAmountSelectionUiModel(
        availableAmounts = amounts.toImmutableList(),
        selectedAmount = selectedAmount,
        selectedAmountFormat = AmountFormat.ALTERNATIVE_DISPLAY,
        minAmountLabel = StringDisplayText("$50"),
        maxAmountLabel = StringDisplayText("$50"),
    )
    // All callbacks are no-ops, so the preview shows layout only and never reaches a view model.
    ScaffoldContent(
        onClose = { },
        uiState = OneDrawAmountSelectionUiState(uiModel = uiModel),
        onEvent = { },
    )
}
