/*
 * Renders the credit details screen in Compose by tying a CreditDetailsViewModel to stateless UI.
 * CreditDetailsScreen collects the view model's state and sends it events built from user taps. It
 * forwards the view model's one-shot effects to callbacks from the caller, which handle
 * navigation, payments, agreements, recoveries and errors. It works out a top bar title and a
 * close-button flag from the state and passes everything to CreditDetailsContent. That function
 * draws the scaffold, a loading dialog, and either the main or the empty content, with
 * CreditDetailsTopBar supplying the app bar.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import android.app.Activity
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.navigation.NavigationRoute
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnEarlyPaymentLearnMoreClicked
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnHelpClicked
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnMakePaymentClicked
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnStart
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnViewAgreementClicked
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnViewCoverSheetClicked
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event.OnViewFullHistoryClicked
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.UiEffect
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.UiState
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content.CreditDetailsEmptyContent
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content.CreditDetailsMainContent
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUiActions
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.util.collectAsEffect
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Entry point that owns the view model; every result the screen produces leaves through the
 * callback parameters rather than through navigation done here.
 */
@Suppress("NestedBlockDepth")
@Composable
fun CreditDetailsScreen(
    viewModel: CreditDetailsViewModel,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onOpenAgreement: (recordType: String, recordId: String, LpsAgreementType) -> Unit,
    onOpenUrl: (String) -> Unit,
    onStartPayment: (
        LpsPaymentHooks.Params
    ) -> Unit,
    onStartRecoveries: (PayableData, RecoveriesProductAvailability) -> Unit,
    onGoToHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured for the back action; if the context is not an Activity, the safe cast yields null
    // and back does nothing.
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Built once and kept across recompositions because remember has no keys, so these lambdas
    // keep the viewModel and context seen on first composition; each tap maps to exactly one
    // view-model event, except back, which is handled locally.
    val uiActions = remember {
        CreditDetailsUiActions(
            onNavigateBackClicked = {
                (context as? Activity)?.finish()
            },
            onEarlyPaymentLearnMoreClicked = {
                viewModel.onEvent(OnEarlyPaymentLearnMoreClicked)
            },
            onViewAgreementClicked = {
                viewModel.onEvent(OnViewAgreementClicked)
            },
            onViewCoverSheetClicked = {
                viewModel.onEvent(OnViewCoverSheetClicked)
            },
            onViewFullHistoryClicked = {
                viewModel.onEvent(OnViewFullHistoryClicked)
            },
            onMakePaymentClicked = {
                viewModel.onEvent(OnMakePaymentClicked)
            },
            onHelpClicked = {
                viewModel.onEvent(OnHelpClicked)
            }
        )
    }

    // Routes the system back gesture through the same finish logic as the top bar, so both exits
    // behave alike.
    BackHandler {
        uiActions.onNavigateBackClicked()
    }

    // Each effect is passed on field by field to the matching callback; for example ShowError
    // hands its cause plus reload and close actions to onActionableError, leaving the caller to
    // decide how to show and retry.
    viewModel.uiEffects.collectAsEffect { uiEffect ->
        when (uiEffect) {
            is UiEffect.ShowError -> onActionableError(
                uiEffect.cause,
                uiEffect.reloadAction,
                uiEffect.closeAction
            )

            is UiEffect.NavigateToRoute -> onNavigateToRoute(uiEffect.route)

            is UiEffect.OpenUrl -> onOpenUrl(uiEffect.url)

            is UiEffect.StartPayment -> onStartPayment(uiEffect.params)

            is UiEffect.OpenAgreements -> onOpenAgreement(
                uiEffect.recordType,
                uiEffect.recordId,
                uiEffect.agreementType
            )

            is UiEffect.StartRecoveries -> onStartRecoveries(
                uiEffect.payableData,
                uiEffect.recoveriesProductAvailability
            )

            is UiEffect.GoToHome -> onGoToHome()
        }
    }

    // Keyed on Unit, so OnStart is sent once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(OnStart)
    }

    // Copying uiState into a local lets the when smart-cast it. Success and EmptyState supply
    // their own title and close flag, while any other state, such as Loading, falls back to the
    // string resource title with the close button shown.
    val topBarState: TopBarState = when (val state = uiState) {
        is UiState.Success -> TopBarState(
            title = state.uiModel.screenTitle.getText(),
            isCloseButtonVisible = state.uiModel.isCloseButtonVisible
        )

        is UiState.EmptyState -> TopBarState(
            title = state.uiModel.screenTitle.getText(),
            isCloseButtonVisible = state.uiModel.isCloseButtonVisible
        )

        else -> TopBarState(
            title = stringResource(id = R.string.credit_details_title),
            isCloseButtonVisible = true
        )
    }

    CreditDetailsContent(
        uiState = uiState,
        uiActions = uiActions,
        screenTitle = topBarState.title,
        isCloseButtonVisible = topBarState.isCloseButtonVisible,
        modifier = modifier
    )
}

/**
 * Stateless and driven only by its arguments, which lets the preview helper render it with empty
 * actions and a blank title.
 */
@Suppress("LongMethod")
@Composable
fun CreditDetailsContent(
    uiState: UiState,
    uiActions: CreditDetailsUiActions,
    screenTitle: String,
    isCloseButtonVisible: Boolean,
    modifier: Modifier = Modifier
) {
    TalaTheme {
        // Both the close icon and the navigation icon are wired to the same back action, so they
        // both finish the activity.
        Scaffold(
            modifier = modifier,
            topBar =
                {
                    CreditDetailsTopBar(
                        title = screenTitle,
                        isCloseButtonVisible = isCloseButtonVisible,
                        onCloseClicked = uiActions.onNavigateBackClicked,
                        onNavigateBackClicked = uiActions.onNavigateBackClicked
                    )
                },
            content = { paddingValues ->
                val isLoading = uiState is UiState.Loading
                TalaDialog.Loading(
                    modifier = Modifier.debugTestTag(
                        "creditDetailsScreen_LoadingDialog"
                    ),
                    isVisible = isLoading
                )
                if (uiState is UiState.Success) {
                    // Shown only for Success, padded by the scaffold insets; the loading dialog
                    // above is always composed and only toggles its visibility.
                    CreditDetailsMainContent(
                        uiModel = uiState.uiModel,
                        uiActions = uiActions,
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                    )
                }
                if (uiState is UiState.EmptyState) {
                    // The empty layout receives only the full-history action; the other actions
                    // are not reachable from this state, and any state other than Success or
                    // EmptyState shows neither layout.
                    CreditDetailsEmptyContent(
                        uiModel = uiState.uiModel,
                        onViewFullHistoryClicked = uiActions.onViewFullHistoryClicked,
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                    )
                }
            }
        )
    }
}

/**
 * The navigation icon is always wired; the trailing close action depends on the flag.
 */
@Suppress("LongMethod")
@Composable
fun CreditDetailsTopBar(
    title: String,
    isCloseButtonVisible: Boolean,
    onNavigateBackClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // With isCloseButtonVisible true the bar gets one XLine action bound to onCloseClicked; with
    // false it gets an empty list and shows no trailing icon.
    val actions = if (isCloseButtonVisible) {
        listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = onCloseClicked
            )
        )
    } else {
        listOf()
    }

    TalaTopAppBar.TopAppBar(
        title = title,
        onNavigationClick = onNavigateBackClicked,
        actions = actions,
        modifier = Modifier.debugTestTag("creditDetailsScreen_TopBar")
    )
}

/**
 * Preview helper that wraps the content in the theme and a screen surface, using no-op actions so
 * any UiState can be rendered in isolation.
 */
@Composable
private fun CreditDetailsContentPreview(uiState: UiState) {
    TalaTheme {
        TalaSurface.screenSurface {
            CreditDetailsContent(
                uiState = uiState,
                uiActions = CreditDetailsUiActions.emptyUiActions,
                screenTitle = "",
                isCloseButtonVisible = true
            )
        }
    }
}
