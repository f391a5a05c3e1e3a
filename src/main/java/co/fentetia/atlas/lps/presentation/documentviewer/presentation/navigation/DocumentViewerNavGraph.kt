/*
 * Registers the document viewer destination and connects its ViewModel, state streams and
 * callbacks to DocumentViewerScreen. The factory builds the ViewModel from the entry's saved
 * state. The screen collects state and effects, and sends events back through onEvent. PDF page
 * rendering goes to the extractor.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerScreen
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerViewModel
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiActions
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.atlas.utilities.PdfBitmapExtractor
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import java.io.File
import kotlin.reflect.typeOf

fun NavGraphBuilder.documentViewerNavGraph(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    pdfBitmapExtractor: PdfBitmapExtractor,
    onActionableError: (Throwable, () -> Unit, () -> Unit) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // A custom argument type needs its own NavType in typeMap, or the typed route cannot be
    // encoded or decoded.
    composable<DocumentViewerRoute>(typeMap = mapOf(typeOf<DocumentContent.PdfBrowsable>() to PdfBrowsableNavType)) {
        val viewModel = viewModel<DocumentViewerViewModel> {
            // createSavedStateHandle exposes this back-stack entry's arguments, so the ViewModel
            // can read the route.
            viewModelFactory.create(DocumentViewerViewModel::class.java, createSavedStateHandle())
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The effects flow has no current value, so Effect.None is shown until the first effect is
        // emitted.
        val effect by viewModel.effects.collectAsStateWithLifecycle(initialValue = DocumentViewerViewModel.Effect.None)

        DocumentViewerScreen(
            uiState = uiState,
            uiActions = remember { DocumentViewerUiActions(onNavigateUp, onActionableError) },
            effect = effect,
            onEvent = remember(viewModel) { viewModel::onEvent },
            onGeneratePdfPages = remember(pdfBitmapExtractor) { { file: File -> pdfBitmapExtractor.extractBitmaps(file) } },
        )
    }
}
