/*
 * Registers the consent review destination and hosts its content. The graph builder maps the route
 * to a composable that gets the view model from the supplied factory and sends it a start event.
 * It forwards user actions to the view model as events, renders the screen once a UI model exists
 * and overlays a loading dialog. Effects collected from the view model are turned into the
 * caller's close and error callbacks, which pass down unchanged from the graph builder.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentScope
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewScreen
import co.fentetia.atlas.lps.presentation.consentreview.presentation.DocumentConsentReviewViewModel
import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiActions
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.components.loading.TalaDialog

/** The consent review's one screen, opened at its route. */
fun NavGraphBuilder.documentConsentReviewGraph(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onClose: (Int) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
) {
    // The destination is matched by the route type, so no arguments are read here.
    composable<DocumentConsentReviewRoute> {
        DocumentConsentReviewGraphContent(viewModelFactory, onClose, onActionableError)
    }
}

/**
 * Because the effect itself is the LaunchedEffect key, the block runs again only when the
 * collected value changes to an unequal one. None and any other unmatched effect do nothing.
 */
@Composable
private fun EffectsHandler(
    effect: DocumentConsentReviewViewModel.Effect,
    onClose: (Int) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
) {
    LaunchedEffect(effect) {
        when (effect) {
            is DocumentConsentReviewViewModel.Effect.CloseScreen -> onClose(effect.resultCode)
            is DocumentConsentReviewViewModel.Effect.ShowError -> onActionableError(
                effect.error,
                effect.reloadAction,
            ) {
                // Dismissing the error closes the screen with result code 0
                onClose(0)
            }

            else -> Unit
        }
    }
}

@Composable
internal fun AnimatedContentScope.DocumentConsentReviewGraphContent(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onClose: (Int) -> Unit,
    onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
) {
    // The lambda is remembered per factory so the same initializer is reused across
    // recompositions. createSavedStateHandle reads the CreationExtras the lambda receives, so it
    // has to be called inside it.
    val initializer: CreationExtras.() -> DocumentConsentReviewViewModel =
        remember(viewModelFactory) {
            {
                viewModelFactory.create(DocumentConsentReviewViewModel::class.java, createSavedStateHandle())
            }
        }
    // The initializer runs only when the current ViewModelStoreOwner has no instance yet, so
    // recomposition and configuration changes keep the same view model.
    val viewModel: DocumentConsentReviewViewModel = viewModel(initializer = initializer)
    // None is the initial value, so the handler has an effect to key on before the first emission.
    val effect by viewModel.effects.collectAsStateWithLifecycle(DocumentConsentReviewViewModel.Effect.None)
    EffectsHandler(effect, onClose, onActionableError)

    // Keyed on Unit, OnStart is sent once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(DocumentConsentReviewViewModel.Event.OnStart)
    }

    // Remembered without keys, these callbacks capture the view model from the first composition.
    // That holds because the same owner keeps returning the same instance.
    val actions =
        remember {
            DocumentConsentReviewUiActions(
                onBack = {
                    viewModel.onEvent(DocumentConsentReviewViewModel.Event.OnNavigateBack)
                },
                onAccept = {
                    viewModel.onEvent(DocumentConsentReviewViewModel.Event.OnAccept)
                },
                onDecline = {
                    viewModel.onEvent(DocumentConsentReviewViewModel.Event.OnDecline)
                },
                onStartScrolling = {
                    viewModel.onEvent(DocumentConsentReviewViewModel.Event.OnStartScrolling)
                },
                onFinishScrolling = {
                    viewModel.onEvent(DocumentConsentReviewViewModel.Event.OnFinishScrolling)
                },
            )
        }

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val uiModel = state.uiModel

    // Until the state carries a UI model, only the loading dialog is drawn.
    if (uiModel != null) {
        DocumentConsentReviewScreen(
            uiModel = uiModel,
            uiActions = actions,
            documentHtmlContent = state.documentHtmlContent,
            showScrollHint = state.showScrollHint,
            modifier = Modifier.fillMaxSize(),
        )
    }

    // Declared after the screen so it is drawn on top of it, shown while isLoading is true.
    TalaDialog.Loading(
        modifier = Modifier.fillMaxSize(),
        isVisible = state.isLoading,
    )
}
