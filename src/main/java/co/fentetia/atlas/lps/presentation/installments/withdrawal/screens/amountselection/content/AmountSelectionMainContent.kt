/*
 * Builds the amount-selection screen of the installment withdrawal flow from an
 * AmountSelectionViewState, forwarding every user event to the lambdas in AmountSelectionUiActions
 * and keeping no state of its own. AmountSelectionMainContent puts a scaffold with a close-only
 * top bar around a column that holds a scrolling body above a fixed footer. AmountSelectionBody
 * fills that scrolling area with a lazy list of the amount, installment-option and due-date
 * sections, in that order.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiActions
import co.fentetia.components.content.ContentWithBottomShadow
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction

@Composable
fun AmountSelectionMainContent(
    viewState: AmountSelectionViewState,
    uiActions: AmountSelectionUiActions,
    modifier: Modifier = Modifier,
) {
    // One colour is shared by the top bar and the column background, so the bar and the body read
    // as one surface.
    val backgroundColor: Color = Palette.Bone.backgroundColor

    TalaScaffold(
        topBar = {
            TopBar(backgroundColor, uiActions)
        },
        modifier = modifier.fillMaxSize(),
    ) { padding: PaddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                // We follow the structure: Scaffold > Column > ContentWithBottomShadow[] > Button. Column allows us to have a fixed footer on screen.
                .fillMaxSize()
                .padding(padding)
                .background(backgroundColor, shape = RectangleShape),
        ) {
            // weight(1f) gives the shadowed body all the height the footer leaves free, so the
            // body scrolls inside that space and the footer stays pinned at the bottom instead of
            // moving with the content.
            ContentWithBottomShadow(
                modifier = Modifier.weight(1f),
                content = {
                AmountSelectionBody(
                    viewState = viewState,
                    uiActions = uiActions,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(spacerDimensions.size16),
                )
            })

            // The footer appears only once an installment option is selected and the ui model is
            // present; the null check on uiModel also lets continueButton be read without a
            // null-safe call.
            if (viewState.selectedInstallmentsOption != null && viewState.uiModel != null) {
                FooterButtonSection(
                    continueButton = viewState.uiModel.continueButton,
                    onContinueClicked = uiActions.onConfirmSelection,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacerDimensions.size16, vertical = spacerDimensions.size12),
                )
            }

            // The dialog stays composed for as long as the flag is true; dismissing it only calls
            // the action, so it closes only when the view state clears the flag.
            if (viewState.shouldShowPlanRequiredDialog) {
                PlanRequiredDialog(onDismiss = uiActions.onDismissPlanRequiredDialog)
            }
        }
    }
}

@Composable
fun AmountSelectionBody(
    viewState: AmountSelectionViewState,
    uiActions: AmountSelectionUiActions,
    modifier: Modifier = Modifier,
) {
    // Items render in declaration order; installmentOptionsSection receives this LazyListScope
    // explicitly and adds its items between the amount item and the due-date item.
    LazyColumn(modifier = modifier) {
        // Amount Selection
        item {
            // The 40 top and 56 bottom spacers separate the amount input from the installment
            // options below it.
            SelectAmountSection(
                viewState = viewState,
                onAmountChanged = uiActions.onAmountChanged,
                onIsChangingAmount = uiActions.onIsChangingAmount,
                modifier = Modifier.padding(
                    top = Dimensions.Spacers.size40,
                    bottom = Dimensions.Spacers.size56,
                ),
            )
        }

        // Installment Options
        installmentOptionsSection(lazyListScope = this, viewState = viewState, uiActions = uiActions)

        item {
            // Due Date Selection
            DueDateSection(
                viewState = viewState,
                onEditDueDateClicked = uiActions.onEditDueDateClicked,
                modifier = Modifier
                    .padding(top = Dimensions.Spacers.size40),
            )
        }
    }
}

@Composable
fun TopBar(backgroundColor: Color, uiActions: AmountSelectionUiActions) {
    TalaTopAppBar.TopAppBar(
        actions = listOf(
            // Close Button
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = uiActions.onCloseClicked,
            ),
        ),
        containerColor = backgroundColor,
    )
}
