/*
 * Renders the screen where a user picks one of several offered payment plans and confirms it, as a
 * stateless composable driven entirely by an OfferPlanSelectionUiState. OfferPlanSelectionScreen
 * places a top bar, a confirm button bar and a scrolling list of option cards in a Scaffold, then
 * adds loading, error and success dialogs according to flags in the state. Every user event, from
 * card taps to dialog dismissal, is sent as a UiAction through the single onUiAction callback, so
 * the caller owns all state changes and must pass a new state back in. The previews at the end
 * build sample states for the unselected and selected cases.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanOptionItem
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiState
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.payment.plans.impl.ui.InstallmentsList
import co.fentetia.payment.plans.impl.ui.toStepperState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * The only state this screen keeps is the scroll position; flags such as isLoading, showError and
 * showSuccessDialog are only read here and change only when the caller reacts to the dispatched
 * actions.
 */
@Composable
internal fun OfferPlanSelectionScreen(
    uiState: OfferPlanSelectionUiState,
    actions: OfferPlanSelectionUiActions,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                OfferPlanTopBar(actions = actions)
            },
            bottomBar = {
                OfferPlanBottomBar(
                    uiState = uiState,
                    actions = actions,
                )
            },
            content = { padding ->
                OfferPlanSelectionContent(
                    uiState = uiState,
                    onAction = actions.onUiAction,
                    modifier = Modifier.padding(padding),
                )
            },
        )

        // Each dialog flag is checked on its own rather than in an if/else chain, so if the state
        // sets several flags at once, several dialogs are composed together.
        if (uiState.isLoading) {
            TalaDialog.Loading()
        }

        if (uiState.showError) {
            // The screen does not clear showError itself; the dialog stays until the handler of
            // OnErrorDismissed produces a state with the flag off.
            ErrorMessageDialog {
                actions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnErrorDismissed)
            }
        }

        if (uiState.showSuccessDialog) {
            // The description and installment steps shown here come from separate success fields
            // in the state, not from the currently selected plan card, and each button maps to its
            // own action.
            OfferPlanConfirmedDialog(
                confirmationDescription = uiState.successDialogDescription,
                onAddToCalendar = {
                    actions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnSuccessAddToCalendarClicked)
                },
                onDismiss = {
                    actions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnSuccessDismissed)
                },
                installmentSteps = uiState.successDialogInstallmentSteps,
            )
        }
    }
}

@Composable
private fun OfferPlanSelectionContent(
    uiState: OfferPlanSelectionUiState,
    onAction: (OfferPlanSelectionUiActions.UiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is applied before verticalScroll, so the inset stays fixed around the scrolling
    // viewport instead of scrolling away with the content.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(talaSpacerDimensions.contentPadding)
                .verticalScroll(rememberScrollState()),
    ) {
        // Label and amount arrive as display texts already formatted by whoever builds the state;
        // the screen does no money formatting.
        TalaText.Title(
            text = uiState.discountedBalanceLabel.getText(),
            modifier = Modifier.debugTestTag("offerPlanSelectionScreen_balanceLabel"),
        )
        TalaSpacer.ExtraSmallSpacer()
        TalaText.DisplayText(
            text = uiState.discountedBalanceAmount.getText(),
            modifier = Modifier.debugTestTag("offerPlanSelectionScreen_balanceAmount"),
        )
        TalaSpacer.LargeSpacer()
        // The section title is a fixed string resource, while the subtitle below it comes from the
        // state and can vary per offer.
        TalaText.Title(text = stringResource(R.string.offer_plan_choose))
        TalaText.Body(text = uiState.planOptionsSubtitle.getText())
        TalaSpacer.MediumSpacer()

        // A card counts as selected when its option has the same numOfInstallments as
        // selectedPlanOption; no other field is compared, so the selected option need not be the
        // same instance as the list item. With no selection, every card is unselected.
        uiState.planOptions.forEachIndexed { index, item ->
            val isSelected = uiState.selectedPlanOption != null && item.option.numOfInstallments == uiState.selectedPlanOption.numOfInstallments
            OfferPlanOptionCard(
                item = item,
                isSelected = isSelected,
                onClick = { onAction(OfferPlanSelectionUiActions.UiAction.OnPlanOptionSelected(item.option)) },
                modifier = Modifier.debugTestTag("offerPlanSelectionScreen_optionCard_$index"),
            )
            // Spacers go only between cards: with three options, indices 0 and 1 get one and index
            // 2 does not. An empty list draws no cards and no spacers.
            if (index < uiState.planOptions.lastIndex) {
                TalaSpacer.SmallSpacer()
            }
        }
    }
}

@Composable
private fun OfferPlanTopBar(
    actions: OfferPlanSelectionUiActions,
) {
    // The close icon and the navigation button send different actions, OnCloseClicked and
    // OnBackPressed, so the caller can handle them differently.
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.offer_plan_title),
        actions =
            listOf(
                TalaTopAppBarAction(
                    iconResource = TalaIconResource.XLine,
                    onClick = { actions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnCloseClicked) },
                ),
            ),
        onNavigationClick = { actions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnBackPressed) },
        colors = TalaTopAppBarColor.Light,
    )
}

@Composable
private fun OfferPlanBottomBar(
    uiState: OfferPlanSelectionUiState,
    actions: OfferPlanSelectionUiActions,
) {
    // Padding is added on the sides and bottom only, leaving no gap between the button and the
    // content above.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = talaSpacerDimensions.contentPadding)
                .padding(bottom = talaSpacerDimensions.contentPadding),
    ) {
        // The enabled flag is read straight from the state and is not derived from
        // selectedPlanOption, so the caller must keep the two consistent; the selected preview
        // sets both.
        TalaButtons.PrimaryButton(
            text = ResourceDisplayText(R.string.confirmation_confirm),
            onClick = {
                actions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnConfirmClicked)
            },
            modifier = Modifier.fillMaxWidth().debugTestTag("offerPlanSelectionScreen_ctaButton"),
            isEnabled = uiState.isContinueButtonEnabled,
        )
    }
}

// -- Composable --

/**
 * Selectable plan option card for the offer plan selection list.
 */
@Composable
private fun OfferPlanOptionCard(
    item: OfferPlanOptionItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection is shown by expanding the card, and only an expanded card receives alternate
    // content.
    TalaCard.Descriptive(
        model = item.descriptiveCard,
        onClick = onClick,
        modifier = modifier,
        isExpanded = isSelected,
        alternateContent =
            if (isSelected) {
                // When selected, an installment timeline takes priority over the subtext caption:
                // a card with non-empty steps shows the list even if selectedSubtext is set, and a
                // card with neither shows no extra content.
                when {
                    item.installmentSteps.isNotEmpty() -> {
                        { InstallmentsList(installments = item.installmentSteps.toStepperState()) }
                    }
                    item.selectedSubtext != null -> {
                        { TalaText.Caption(text = item.selectedSubtext.getText(), color = TalaTextColor.Primary) }
                    }
                    else -> null
                }
            } else {
                // Unselected cards never get alternate content, whatever data their item holds.
                null
            },
    )
}

// -- Previews --

private fun createDescriptiveCard(
    installments: Int,
    amountPerInstallment: String,
) = DescriptiveCardModel(
    details = DescriptiveCardModel.DetailsList(emptyList()),
    contentLeft =
        DescriptiveCardModel.ContentLeft(
            primaryText = StringDisplayText(amountPerInstallment),
            secondaryText = EmptyDisplayText,
            null,
        ),
    contentRight =
        DescriptiveCardModel.ContentRight(
            primaryText = StringDisplayText(installments.toString()),
            secondaryText = StringDisplayText(if (installments == 1) "Payment" else "Payments"),
        ),
)

/**
 * The first step is drawn in the primary color and the rest in the lighter one. The label days
 * step by 7: for a count of 3 they read Mar 7, Mar 14 and Mar 21. Every step uses the same
 * ring.
 */
private fun createInstallmentSteps(count: Int): ImmutableList<InstallmentStep> =
    List(count) { index ->
        InstallmentStep(
            status =
                StepStatus.Pending(
                    circleColor = if (index == 0) StepColor.Primary else StepColor.PrimaryLight,
                ),
            text = StringDisplayText("$1,666 due Mar ${index * 7 + 7}"),
        )
    }.toImmutableList()

/**
 * Sample state with three options; the first carries a subtext and no steps, and the other two
 * carry step lists, so each branch of the card's alternate content can be previewed. Due dates use
 * the current time, while the visible labels are fixed strings.
 */
private val noSelectionState =
    OfferPlanSelectionUiState(
        discountedBalanceLabel =
            StringDisplayText(
                "Discounted balance",
            ),
        discountedBalanceAmount = StringDisplayText("$5,000.00"),
        planOptions =
            persistentListOf(
                OfferPlanOptionItem(
                    descriptiveCard = createDescriptiveCard(1, "$5,000"),
                    option =
                        PlanOption(
                            dueDate = java.util.Date(),
                            frequency = PaymentPlanFrequency.WEEKLY,
                            installmentAmount = Money.fromMinorUnit(500000, CURRENCY_MX),
                            numOfInstallments = 1,
                            totalDue = Money.fromMinorUnit(500000, CURRENCY_MX),
                            productId = "product",
                            productType = ProductType.LOAN,
                        ),
                    selectedSubtext = StringDisplayText("Pay in full by Mar 21"),
                ),
                OfferPlanOptionItem(
                    descriptiveCard = createDescriptiveCard(2, "$2,500 each"),
                    option =
                        PlanOption(
                            dueDate = java.util.Date(),
                            frequency = PaymentPlanFrequency.BIWEEKLY,
                            installmentAmount = Money.fromMinorUnit(250000, CURRENCY_MX),
                            numOfInstallments = 2,
                            totalDue = Money.fromMinorUnit(500000, CURRENCY_MX),
                            productId = "product",
                            productType = ProductType.LOAN,
                        ),
                    installmentSteps = createInstallmentSteps(2),
                ),
                OfferPlanOptionItem(
                    descriptiveCard = createDescriptiveCard(3, "$1,666 each"),
                    option =
                        PlanOption(
                            dueDate = java.util.Date(),
                            frequency = PaymentPlanFrequency.WEEKLY,
                            installmentAmount = Money.fromMinorUnit(166600, CURRENCY_MX),
                            numOfInstallments = 3,
                            totalDue = Money.fromMinorUnit(500000, CURRENCY_MX),
                            productId = "product",
                            productType = ProductType.LOAN,
                        ),
                    installmentSteps = createInstallmentSteps(3),
                ),
            ),
    )

/**
 * Selects the third option, so in the preview that card expands with its three-step list and the
 * confirm button is enabled.
 */
private val withSelectionState =
    noSelectionState.copy(
        selectedPlanOption = noSelectionState.planOptions[2].option,
        isContinueButtonEnabled = true,
    )

@Preview
@Composable
private fun NoSelectionPreview() {
    // The no-op action handler means taps in the preview change nothing, because nothing produces
    // a new state.
    OfferPlanSelectionScreen(
        uiState = noSelectionState,
        actions = OfferPlanSelectionUiActions(onUiAction = { }),
    )
}

@Preview
@Composable
private fun WithSelectionPreview() {
    OfferPlanSelectionScreen(
        uiState = withSelectionState,
        actions = OfferPlanSelectionUiActions(onUiAction = { }),
    )
}
