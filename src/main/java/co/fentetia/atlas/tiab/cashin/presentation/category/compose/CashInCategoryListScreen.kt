/*
 * Renders the cash-in category list screen in Compose from a sealed UI state and a holder of
 * action callbacks. The root picks the top bar title and the body from the state and draws them in
 * a scaffold. The scaffold sits inside a Box so the error snackbar host can be laid over it. User
 * clicks reach the callbacks in the action holder, passed through rememberDebouncedAction for the
 * up arrow and the pay-another-amount button. The amount card stacks the amount text block above
 * that button and is internal, so other code in the module can place it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.tiab.cashin.presentation.channel.compose.CashInChannelBottomSheet
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.SectionUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.TalaPage
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * Root of the cash-in category list. It renders None and Loading as a spinner and Loaded as the
 * amount card, the cashback or wallet, the default selection and the category list, with an error
 * snackbar over everything. The snackbar host
 * state defaults to a remembered instance. Pass one in to show messages from outside.
 */
@Composable
internal fun CashInCategoryListScreen(
    uiState: CashInCategoryListUiState,
    uiActions: CashInCategoryListUiAction,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // Only Loaded carries a title, so None and Loading get EmptyDisplayText and the top bar shows
    // no title until data arrives.
    val title = when (uiState) {
        CashInCategoryListUiState.None, CashInCategoryListUiState.Loading -> EmptyDisplayText
        is CashInCategoryListUiState.Loaded -> uiState.title
    }

    // The Box wraps the scaffold so that the snackbar host, composed after it, is drawn on top and
    // can align itself within the Box.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The padding values from the scaffold are handed to each body so its content starts below
        // the top bar.
        TalaScaffold(
            topBar = { TopBar(title) { uiActions.onNavigationClick() } },
            containerColor = Palette.Bone.background,
        ) { paddingValues ->
            when (uiState) {
                // None and Loading share one branch, so both show the same loading column.
                CashInCategoryListUiState.None,
                CashInCategoryListUiState.Loading,
                -> LoadingUi(paddingValues)
                is CashInCategoryListUiState.Loaded -> {
                    // The loaded content and the channel bottom sheet are composed together, and
                    // only while the state is Loaded.
                    LoadedUi(uiState, uiActions, paddingValues)
                    // The account sheets of a channel whose details are asked: the input, then its confirmation.
                    CashInChannelBottomSheet(
                        inputAccountUiModel = uiState.inputAccountUiModel,
                        inputAccountActions = uiActions.inputAccountUiActions,
                        confirmDetailsUiModel = uiState.confirmDetailsUiModel,
                        confirmDetailsActions = uiActions.confirmDetailsUiActions,
                        debugTag = "CashInCategoryListScreen",
                    )
                }
            }
        }

        // This call comes after the scaffold so the snackbar lays over it at the top center rather
        // than at the usual bottom position.
        QrSnackbarHost(snackbarHostState)
    }
}

/**
 * The title is resolved with getText, and the up click goes through rememberDebouncedAction
 * instead of being called directly.
 */
@Composable
private fun TopBar(
    title: DisplayText,
    onUpClick: () -> Unit,
) {
    TalaTopAppBar.TopAppBar(
        title = title.getText(),
        containerColor = Palette.Bone.background,
        onNavigationClick = rememberDebouncedAction { onUpClick() },
    )
}

/**
 * The BoxScope receiver is what allows align to be used here. Every snackbar shown through this
 * host uses the error palette, with the action color set equal to the content color.
 */
@Composable
private fun BoxScope.QrSnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
            .padding(Dimensions.Spacers.extraSmall),
        snackbar = { data ->
            Snackbar(
                snackbarData = data,
                containerColor = Palette.Error.background,
                contentColor = Palette.Error.content,
                actionColor = Palette.Error.content,
            )
        },
    )
}

/**
 * Padding is applied in order: first the scaffold insets, then large top spacing and medium
 * horizontal spacing around the loading column.
 */
@Composable
private fun LoadingUi(paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(top = Dimensions.Spacers.large)
            .padding(horizontal = Dimensions.Spacers.medium)
            .debugTestTag(tag = "CashInCategoryListScreen_loading"),
    ) {
        TalaPage.LoadingColumn()
    }
}

/**
 * Builds the text block of the amount card: a title, the amount, and an optional balance-today
 * line.
 */
@Composable
private fun AmountToPayContent(
    uiState: CashInCategoryListUiState.Loaded,
) {
    val amountToPayUiModel = uiState.amountToPayUiModel
    // The balance line is shown only when its text differs from EmptyDisplayText. When it is
    // empty, the flag is false and the amount takes medium bottom padding. Otherwise the amount
    // takes small bottom padding and the balance line carries the medium bottom padding, so the
    // block ends with medium spacing either way.
    val showBalanceTodayText = amountToPayUiModel.balanceTodayText != EmptyDisplayText
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaText.Text(
            text = amountToPayUiModel.amountTitle.getText(),
            modifier = Modifier
                .padding(
                    start = Dimensions.Spacers.medium,
                    top = Dimensions.Spacers.medium,
                    end = Dimensions.Spacers.medium,
                    bottom = Dimensions.Spacers.small,
                )
                .debugTestTag(tag = "CashInCategoryListScreen_amount_to_pay_title"),
        )
        TalaText.StyledText(
            text = amountToPayUiModel.amountToPay.getText(),
            modifier = Modifier
                .padding(
                    start = Dimensions.Spacers.medium,
                    end = Dimensions.Spacers.medium,
                    bottom = if (showBalanceTodayText) Dimensions.Spacers.small else Dimensions.Spacers.medium,
                )
                .debugTestTag(tag = "CashInCategoryListScreen_amount_to_pay_value"),
        )

        if (showBalanceTodayText) {
            TalaText.TitleText(
                text = amountToPayUiModel.balanceTodayText.getText(),
                color = TalaTextColor.HelperText,
                modifier = Modifier
                    .padding(
                        start = Dimensions.Spacers.medium,
                        end = Dimensions.Spacers.medium,
                        bottom = Dimensions.Spacers.medium,
                    )
                    .debugTestTag(tag = "CashInCategoryListScreen_balance_today_text"),
            )
        }
    }
}

/**
 * The button shows a pencil icon after its label, with extra-small inner padding.
 */
@Composable
private fun PayAnotherAmountButton(uiActions: CashInCategoryListUiAction) {
    // The click handler from the action holder is passed through rememberDebouncedAction, and
    // medium outer padding separates the button from the amount text above it.
    TalaButtons.PaddedButton(
        text = ResourceDisplayText(R.string.cash_in_tiab_pay_another_amount),
        onClick = rememberDebouncedAction(uiActions.onEnterNewAmountClick),
        modifier = Modifier
            .padding(Dimensions.Spacers.medium)
            .debugTestTag(tag = "CashInCategoryListScreen_another_amount_button"),
        contentPadding = PaddingValues(all = Dimensions.Spacers.extraSmall),
        trailingIconResource = TalaIconResource.Pencil2.iconResource,
    )
}

/**
 * A full-width card on the surface color that places the amount text above the pay-another-amount
 * button. The data comes from the Loaded state, so it is only meaningful once loading has
 * finished.
 */
@Composable
internal fun AmountToPayCard(
    uiState: CashInCategoryListUiState.Loaded,
    uiActions: CashInCategoryListUiAction,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first, so fillMaxWidth and the test tag are always appended
    // after whatever the caller passes in.
    TalaCard.Card(
        modifier = modifier
            .fillMaxWidth()
            .debugTestTag(tag = "CashInCategoryListScreen_amount_to_pay_card"),
        containerColor = Palette.Bone.surface,
    ) {
        Column {
            AmountToPayContent(uiState)
            PayAnotherAmountButton(uiActions)
        }
    }
}
