/*
 * Renders the installments terms screen and connects it to its view model. InstallmentsTermsScreen
 * collects the UI state and builds one set of callbacks that turn taps into view-model events. It
 * passes both to InstallmentsTermsContent, which draws a top bar, the terms body when a model
 * exists, and a loading dialog. EffectsHandler collects one-off effects and finishes the activity,
 * scrolls the body, opens URLs or calls the caller's navigation lambdas. One scroll state is
 * created in the screen and shared by the content and the handler, so a scroll effect moves the
 * list the user sees.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.content.InstallmentsTermsMainContent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiActions
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.navigation.NavigationRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Wraps an empty TalaTheme, so the preview shows no screen content.
 */
@Composable
@Preview
private fun InstallmentsTermsPreview() {
    TalaTheme {
    }
}

@Composable
internal fun InstallmentsTermsTopBar(uiState: InstallmentsTermsViewModel.UiState, uiActions: InstallmentsTermsUiActions) {
    // The navigation icon and the single close action only invoke the callbacks, so the view model
    // decides what back and close do.
    TalaTopAppBar.TopAppBar(
        title = uiState.title.getText(),
        modifier = Modifier.debugTestTag("installmentsTermsScreen_TopBar"),
        onNavigationClick = uiActions.onNavigateBackClicked,
        actions = listOf(
            TalaTopAppBarAction(
            TalaIconResource.XLine,
            uiActions.onCloseClicked,
            ),
        )
    )
}

@Composable
internal fun InstallmentsTermsContent(
    uiState: InstallmentsTermsViewModel.UiState,
    uiActions: InstallmentsTermsUiActions,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                InstallmentsTermsTopBar(uiState, uiActions)
            },
            content = { paddingValues ->
                TalaSurface.plainScreenSurface(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                ) {
                    // The body is drawn only when uiModel is non-null; until then the surface
                    // holds just the loading dialog.
                    uiState.uiModel?.let { InstallmentsTermsMainContent(
                        uiModel = it,
                        uiActions = uiActions,
                        scrollState = scrollState,
                        modifier = Modifier.fillMaxSize(),
                    ) }

                    // Declared after the body so it draws on top of it; uiState.isLoading alone
                    // controls whether it shows.
                    TalaDialog.Loading(
                        Modifier.debugTestTag("installmentsTermsScreen_LoadingDialog"),
                        isVisible = uiState.isLoading,
                    )
                }
            },
        )
    }
}

@Composable
internal fun InstallmentsTermsScreen(
    viewModel: InstallmentsTermsViewModel,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onNavigateBackToAmountSelection: (Date, Int) -> Unit,
    onOpenUrl: (String) -> Unit,
    onCloseFlow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Has no keys, so it is built once and reused across recompositions. Each lambda sends a
    // matching event to the view model, except onOpenUrl, which calls the screen's onOpenUrl
    // parameter directly.
    val uiActions = remember {
        InstallmentsTermsUiActions(
            onNavigateBackClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnNavigateBackClicked)
            },
            onCloseClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnCloseClicked)
            },
            onAcceptTermsClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnAcceptTermsClicked)
            },
            onViewAgreementClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnViewAgreementClicked)
            },
            onViewCoverSheetClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnViewCoverSheetClicked)
            },
            onViewPolicyClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnViewPolicyClicked)
            },
            onEditDueDateClicked = {
                viewModel.onEvent(InstallmentsTermsViewModel.Event.OnEditDueDateClicked)
            },
            onCheckedChanged = { checkboxType, isChecked ->
                viewModel.onEvent(
                    InstallmentsTermsViewModel.Event.OnCheckboxChanged(
                        type = checkboxType,
                        isChecked = isChecked,
                    ),
                )
            },
            onOpenUrl = { onOpenUrl(it) },
            onDisclosureLinkClicked = { url, type ->
                viewModel.onEvent(
                    InstallmentsTermsViewModel.Event.OnDisclosureLinkClicked(
                        url = url,
                        type = type,
                    ),
                )
            },
        )
    }

    // The content and EffectsHandler get this same instance, so ScrollToBottom animates the list
    // on screen.
    val scrollState = rememberScrollState()
    val uiEffects = viewModel.effects

    EffectsHandler(
        uiEffects = uiEffects,
        uiActions = uiActions,
        scrollState = scrollState,
        onCloseFlow = onCloseFlow,
        onNavigateToRoute = onNavigateToRoute,
        onNavigateBackToAmountSelection = onNavigateBackToAmountSelection,
    )

    InstallmentsTermsContent(
        uiState,
        uiActions,
        scrollState,
        modifier,
    )

    // The Unit key makes OnStart fire once when the screen enters composition, not on each
    // recomposition. It fires again only if the screen leaves composition and returns.
    LaunchedEffect(Unit) {
        viewModel.onEvent(InstallmentsTermsViewModel.Event.OnStart)
    }

    // Routes the system back gesture through the same event as the toolbar back icon, so both
    // paths behave the same.
    BackHandler {
        uiActions.onNavigateBackClicked()
    }
}

@Composable
internal fun EffectsHandler(
    uiEffects: Flow<InstallmentsTermsViewModel.Effect>,
    uiActions: InstallmentsTermsUiActions,
    scrollState: ScrollState,
    onCloseFlow: () -> Unit,
    onNavigateToRoute: (NavigationRoute) -> Unit,
    onNavigateBackToAmountSelection: (Date, Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The collector below starts only once, so these wrappers let it call the latest lambdas
    // passed in without restarting collection.
    val currentOnCloseFlow by rememberUpdatedState(onCloseFlow)
    val currentOnNavigateToRoute by rememberUpdatedState(onNavigateToRoute)
    val currentOnNavigateBackToAmountSelection by rememberUpdatedState(onNavigateBackToAmountSelection)

    // Collection starts once per composition lifetime and stops when the handler leaves
    // composition. uiEffects and uiActions are the values seen at first composition.
    LaunchedEffect(Unit) {
        uiEffects.collect { effect ->
            when (effect) {
                // Finishes the host only when the context is an Activity; for any other context
                // this effect does nothing.
                InstallmentsTermsViewModel.Effect.Close -> {
                    (context as? Activity)?.finish()
                }

                // GoToHome does not finish the activity; it leaves the exit to the caller's
                // onCloseFlow.
                InstallmentsTermsViewModel.Effect.GoToHome -> {
                    currentOnCloseFlow()
                }

                is InstallmentsTermsViewModel.Effect.OpenUrl -> {
                    // Goes through uiActions, whose onOpenUrl forwards to the screen's onOpenUrl
                    // parameter.
                    uiActions.onOpenUrl(effect.url)
                }

                is InstallmentsTermsViewModel.Effect.ScrollToBottom -> {
                    // Runs in its own coroutine so the suspending animation does not block
                    // handling of later effects. maxValue is the bottom of the scrollable range.
                    scope.launch {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                }

                is InstallmentsTermsViewModel.Effect.NavigateToRoute -> {
                    currentOnNavigateToRoute(effect.route)
                }

                is InstallmentsTermsViewModel.Effect.NavigateBackToAmountSelection -> {
                    // Hands the effect's date and cycle count to the caller, in that order, to
                    // rebuild the amount selection step.
                    currentOnNavigateBackToAmountSelection(
                        effect.date,
                        effect.cycleCount,
                    )
                }
            }
        }
    }
}
