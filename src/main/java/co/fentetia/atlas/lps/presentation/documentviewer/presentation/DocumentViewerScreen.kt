/*
 * Renders the document viewer screen and connects its one-time work to the view model. On first
 * composition it sends OnStart, and each new effect value that carries an error is shown as an
 * actionable error whose two callbacks both navigate back. The themed scaffold shows a top bar
 * with the state's title, then passes state, actions and the PDF page generator to the content.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import java.io.File
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import co.fentetia.atlas.lps.presentation.documentviewer.presentation.content.DocumentViewerContent
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiActions
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiState
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText

@Composable
internal fun DocumentViewerScreen(
    uiState: DocumentViewerUiState,
    uiActions: DocumentViewerUiActions,
    effect: DocumentViewerViewModel.Effect,
    onEvent: (DocumentViewerViewModel.Event) -> Unit,
    onGeneratePdfPages: suspend (File) -> Result<ImmutableList<Bitmap>>,
    modifier: Modifier = Modifier,
) {
    // Keyed on onEvent, so OnStart is sent once when the screen enters composition, and again only
    // if a different callback instance arrives.
    LaunchedEffect(onEvent) {
        onEvent(DocumentViewerViewModel.Event.OnStart)
    }

    // Restarts only when the effect or either callback changes, so recomposing with the same
    // effect value does not show the error again.
    LaunchedEffect(effect, uiActions.onActionableError, uiActions.onNavigateBackClicked) {
        when (effect) {
            is DocumentViewerViewModel.Effect.ShowActionableError -> uiActions.onActionableError(
                effect.error,
                uiActions.onNavigateBackClicked,
                uiActions.onNavigateBackClicked
            )
            DocumentViewerViewModel.Effect.None -> Unit
        }
    }

    TalaTheme {
        TalaScaffold(
            modifier = modifier,
            topBar = { DocumentViewerTopBar(title = uiState.title, onNavigateUp = uiActions.onNavigateBackClicked) },
        ) { paddingValues ->
            TalaSurface.screenSurface {
                // Padding is applied before fillMaxSize, so the content fills only the space left
                // inside the scaffold's insets.
                DocumentViewerContent(
                    uiState = uiState,
                    uiActions = uiActions,
                    onGeneratePdfPages = onGeneratePdfPages,
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                )
            }
        }
    }
}

@Composable
fun DocumentViewerTopBar(
    title: DisplayText?,
    onNavigateUp: () -> Unit
) {
    // A null title is passed on as null rather than as text.
    TalaTopAppBar.TopAppBar(
        title = title?.getText(),
        onNavigationClick = onNavigateUp
    )
}
