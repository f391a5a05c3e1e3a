/*
 * Renders the intro screen for a recommended payment plan offer from a view-model UiState and
 * sends each user interaction back as a UiAction through one onUiAction callback. The public entry
 * point applies the theme, maps system back to the same action as the toolbar back arrow and
 * reports a start action, then hands off to a scaffold that chooses what to draw from the state.
 * Error and Loading show dialogs, while Success shows the scrollable offer content, the claim and
 * decline buttons and, once confirmed, a confirmation dialog over the content. Apart from scroll
 * position these composables hold no state, so every change has to come through a new uiState.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel
import mx.com.tala.R

@Composable
fun RecommendationIntroScreen(
    uiState: RecommendationIntroViewModel.UiState,
    uiActions: RecommendationIntroViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    TalaComposeTheme {
        // Intercepts the system back gesture so the view model decides what back means. It sends
        // the same OnBackPressed action as the toolbar navigation icon, so both paths behave
        // alike.
        BackHandler {
            uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnBackPressed)
        }

        // Notifies the view model once when the screen enters composition.
        LaunchedEffect(Unit) {
            uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnStart)
        }

        // The caller's modifier is passed through unchanged; the scaffold adds fillMaxSize to it.
        RecommendationIntroScreenScaffold(
            uiState = uiState,
            uiActions = uiActions,
            modifier = modifier,
        )
    }
}

@Composable
private fun RecommendationIntroScreenScaffold(
    uiState: RecommendationIntroViewModel.UiState,
    uiActions: RecommendationIntroViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    // The top bar is drawn in every state, so the user can leave even while loading or on error.
    // The bottom bar is composed only when the state is Success, which keeps the claim and decline
    // buttons hidden until there is an offer to act on.
    TalaScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            RecommendationIntroTopBar(uiActions = uiActions)
        },
        bottomBar = {
            if (uiState is RecommendationIntroViewModel.UiState.Success) {
                RecommendationIntroBottomBar(uiActions = uiActions)
            }
        },
        containerColor = TalaTheme.colors.background.primary,
        content = { padding ->
            if (uiState == RecommendationIntroViewModel.UiState.Error) {
                // On Error the content slot holds only this dialog, and its button sends
                // OnErrorClicked. Recovering from the error is left to the view model.
                ErrorMessageDialog(
                    onAction = {
                        uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnErrorClicked)
                    },
                )
            } else if (uiState == RecommendationIntroViewModel.UiState.Loading) {
                // On Loading the content slot holds only the loading dialog. Any state other than
                // Error, Loading or Success leaves the content slot empty.
                TalaDialog.Loading()
            } else if (uiState is RecommendationIntroViewModel.UiState.Success) {
                // Receives the scaffold's inner padding so that the scrolling column starts below
                // the top bar and ends above the bottom bar.
                RecommendationIntroScreenContent(
                    padding = padding,
                    uiState = uiState,
                )

                // Copied to a local val so the smart cast to Confirmed can work on it. The dialog
                // is drawn after the content and sits on top of it, while the content stays
                // composed underneath. Only confirmationDescription is read here; planDetail is
                // not used by this screen.
                val confirmation = uiState.confirmationUiModel
                if (confirmation is RecommendationIntroViewModel.UiState.Success.ConfirmationUiModel.Confirmed) {
                    RecommendationIntroConfirmedDialog(
                        confirmationDescription = confirmation.confirmationDescription,
                        uiActions = uiActions,
                    )
                }
            }
        },
    )
}

@Composable
private fun RecommendationIntroTopBar(
    uiActions: RecommendationIntroViewModel.UiActions,
) {
    // The close icon sends OnCloseClicked, and the navigation icon sends OnBackPressed. This lets
    // the view model treat closing the flow differently from stepping back.
    val onClose = {
        uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnCloseClicked)
    }
    val onBack = {
        uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnBackPressed)
    }

    // Passing title = null leaves the bar with icons only. The actions list holds a single close
    // button.
    TalaTopAppBar.TopAppBar(
        title = null,
        colors = TalaTopAppBarColor.Light,
        onNavigationClick = onBack,
        actions =
            listOf(
                TalaTopAppBarAction(
                    iconResource = TalaIconResource.XLine,
                    onClick = onClose,
                ),
            ),
    )
}

@Composable
private fun RecommendationIntroScreenContent(
    padding: PaddingValues,
    uiState: RecommendationIntroViewModel.UiState.Success,
    modifier: Modifier = Modifier,
) {
    // The order of the modifiers matters. The scaffold padding and the horizontal padding come
    // before verticalScroll, so they stay fixed outside the scrolling area. If verticalScroll were
    // placed first, the padding would scroll away with the content.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = Dimensions.Spacers.large)
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaSpacer.HorizontalSpacer()

        // The image is decorative, so contentDescription is null and accessibility services skip
        // it. ContentScale.Fit scales the image down to fit the padded width without cropping it.
        Image(
            painter = painterResource(R.drawable.payment_plan_recommended_offer_intro),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        TalaSpacer.HorizontalSpacer()

        // title and subtitle are DisplayText values, which can hold either a resource or a literal
        // string. getText() resolves them during composition.
        TalaText.StyledText(
            text = uiState.title.getText(),
            color = TalaTextColor.Primary,
            textAlign = TextAlign.Center,
        )

        TalaSpacer.VerticalSpacer()

        TalaText.Text(
            text = uiState.subtitle.getText(),
            color = TalaTextColor.Secondary,
            textAlign = TextAlign.Center,
        )

        TalaSpacer.LargeSpacer()

        // Builds a new OfferCardUiModel from the Success fields on each recomposition.
        // expirationTimeMillis is an absolute epoch time, as the previews show by adding a
        // duration to System.currentTimeMillis(). All the money fields arrive as text that has
        // already been formatted.
        OfferCard(
            uiModel =
                OfferCardUiModel(
                    expirationTimeMillis = uiState.offerExpirationTimeMillis,
                    payByLabel = uiState.payByLabel,
                    offerAmount = uiState.offerAmount,
                    currentBalance = uiState.currentBalance,
                    discount = uiState.discount,
                    totalToPay = uiState.totalToPay,
                ),
        )

        TalaSpacer.HorizontalSpacer()
    }
}

@Composable
private fun RecommendationIntroBottomBar(
    uiActions: RecommendationIntroViewModel.UiActions,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.large),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The filled, full-width button is the primary choice and sends OnClaimOfferClicked. The
        // padded button below it sends OnNotInterestedClicked. spacedBy on the column puts a
        // medium gap between the two buttons.
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.recommendation_intro_claim_offer_btn),
            onClick = {
                uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnClaimOfferClicked)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        TalaButtons.PaddedButton(
            text = ResourceDisplayText(R.string.recommendation_intro_not_interested),
            onClick = {
                uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnNotInterestedClicked)
            },
        )
    }
}

@Composable
private fun RecommendationIntroConfirmedDialog(
    confirmationDescription: DisplayText,
    uiActions: RecommendationIntroViewModel.UiActions,
) {
    // Adapts the shared confirmation dialog to this screen's actions. Adding to the calendar and
    // dismissing the dialog each become their own UiAction. Closing the dialog is left to the view
    // model, which must move confirmationUiModel out of Confirmed.
    OfferPlanConfirmedDialog(
        confirmationDescription = confirmationDescription,
        onAddToCalendar = {
            uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnConfirmedAddToCalendarClicked)
        },
        onDismiss = {
            uiActions.onUiAction(RecommendationIntroViewModel.UiActions.UiAction.OnConfirmedDismissed)
        },
    )
}

@Preview
@Composable
private fun RecommendationIntroScreenSuccessPreview() {
    // The preview uses a no-op UiActions lambda, so every action is dropped, including the OnStart
    // sent on first composition. The expiry is set 48 hours ahead: 1000 × 60 × 60 × 48 =
    // 172,800,000 ms.
    RecommendationIntroScreen(
        uiState =
            RecommendationIntroViewModel.UiState.Success(
                title = StringDisplayText("Exclusive offer for you"),
                subtitle = StringDisplayText("Save on late fees and get 21 more days to pay"),
                offerExpirationTimeMillis = System.currentTimeMillis() + (1000L * 60 * 60 * 48),
                payByLabel = StringDisplayText("Pay by [day 21]"),
                offerAmount = StringDisplayText("$5,000"),
                currentBalance = StringDisplayText("$5,500"),
                discount = StringDisplayText("-$500"),
                totalToPay = StringDisplayText("$5,000"),
                confirmationUiModel = RecommendationIntroViewModel.UiState.Success.ConfirmationUiModel.NotConfirmed,
            ),
        uiActions = RecommendationIntroViewModel.UiActions({}),
    )
}

@Preview
@Composable
private fun RecommendationIntroScreenLoadingPreview() {
    // Shows the Loading state. With no Success state, both the content area and the bottom bar
    // stay empty except for the loading dialog.
    val actions = RecommendationIntroViewModel.UiActions({})
    RecommendationIntroScreen(
        uiState = RecommendationIntroViewModel.UiState.Loading,
        uiActions = actions,
    )
}

@Preview
@Composable
private fun RecommendationIntroScreenConfirmedPreview() {
    // Same offer as the success preview, but with confirmationUiModel set to Confirmed so the
    // confirmation dialog appears on top. The PaymentPlanDetail with empty lists and a zero
    // balance only fills the constructor, because this screen never reads planDetail.
    RecommendationIntroScreen(
        uiState =
            RecommendationIntroViewModel.UiState.Success(
                title = StringDisplayText("Exclusive offer for you"),
                subtitle = StringDisplayText("Save on late fees and get 21 more days to pay"),
                offerExpirationTimeMillis = System.currentTimeMillis() + (1000L * 60 * 60 * 48),
                payByLabel = StringDisplayText("Pay by [day 21]"),
                offerAmount = StringDisplayText("$5,000"),
                currentBalance = StringDisplayText("$5,500"),
                discount = StringDisplayText("-$500"),
                totalToPay = StringDisplayText("$5,000"),
                confirmationUiModel =
                    RecommendationIntroViewModel.UiState.Success.ConfirmationUiModel.Confirmed(
                        confirmationDescription =
                            StringDisplayText(
                                "Pay your new balance of $5,000 by May 15 to keep your discount.",
                            ),
                        planDetail =
                            PaymentPlanDetail(
                                installments = listOf(),
                                totalBalance = Money.fromMinorUnit(0, CURRENCY_MX),
                                adjustments = listOf(),
                            ),
                    ),
            ),
        uiActions = RecommendationIntroViewModel.UiActions({}),
    )
}
