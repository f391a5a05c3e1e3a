/*
 * Runs a two-screen document upload flow in a Navigation 3 NavDisplay, with an intro screen and a
 * review screen each registered as an entry for its own nav key type. Both entries build their
 * ViewModel through the shared factory, passing the entry's key, so each ViewModel is created from
 * that screen's arguments. The intro screen pushes a review key holding the chosen document's URI,
 * and the review screen pops itself on back. Closing and submitting are passed up to the caller
 * through onClose and onSubmit.
 */
package co.fentetia.atlas.underwritingdocupload.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import co.fentetia.atlas.underwritingdocupload.impl.presentation.intro.UploadDocumentIntroScreen
import co.fentetia.atlas.underwritingdocupload.impl.presentation.intro.UploadDocumentIntroViewModel
import co.fentetia.atlas.underwritingdocupload.impl.presentation.review.DocumentUploadReviewScreen
import co.fentetia.atlas.underwritingdocupload.impl.presentation.review.DocumentUploadReviewViewModel
import co.fentetia.atlas.utilities.PdfBitmapExtractor
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKey
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKeyImpl

/**
 * Registers the intro entry; it needs the back stack so it can push the review screen.
 */
private fun EntryProviderScope<NavKey>.IntroNavKeyContent(
    viewModelFactory: ViewModelFactoryWithNavKey,
    onClose: () -> Unit,
    backStack: NavBackStack<NavKey>,
) {
    // The key parameter is the UploadDocumentIntroNavKey instance taken from the back stack.
    entry<UploadDocumentIntroNavKey> { key ->
        // The ViewModel is built by the factory from the entry's nav key
        val createViewModel: CreationExtras.() -> UploadDocumentIntroViewModel =
            remember(viewModelFactory, key) {
                {
                    (viewModelFactory as ViewModelFactoryWithNavKeyImpl)
                        .create(UploadDocumentIntroViewModel::class.java, key)
                }
            }
        // viewModel() runs the initializer only when the entry's ViewModelStore has no instance
        // yet, so later recompositions reuse the same ViewModel.
        val viewModel: UploadDocumentIntroViewModel =
            viewModel(
                factory = viewModelFactory {
                    // The factory must be a ViewModelFactoryWithNavKeyImpl, because
                    // createViewModel casts it before calling create.
                    initializer(createViewModel)
                }
            )
        UploadDocumentIntroScreen(
            uiEffects = viewModel.state,
            onEvent = viewModel::onEvent,
            onClose = onClose,
            onNavigateForward = { effect ->
                if (effect is UploadDocumentIntroViewModel.Effect.NavigateToReview) {
                    // Only NavigateToReview effects push a screen. The URI is turned into a string
                    // and wrapped in a list, so one picked file gives a review key with a
                    // single-element list.
                    backStack.add(DocumentUploadReviewNavKey(listOf(effect.uri.toString())))
                }
            },
        )
    }
}

/**
 * Registers the review entry; it uses the extractor to render PDF pages and the back stack to pop
 * itself.
 */
private fun EntryProviderScope<NavKey>.ReviewNavKeyContent(
    viewModelFactory: ViewModelFactoryWithNavKey,
    pdfBitmapExtractor: PdfBitmapExtractor,
    backStack: NavBackStack<NavKey>,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
) {
    // The key parameter is the DocumentUploadReviewNavKey that the intro screen pushed.
    entry<DocumentUploadReviewNavKey> { key ->
        // The ViewModel is built by the factory from the entry's nav key
        val createViewModel: CreationExtras.() -> DocumentUploadReviewViewModel =
            remember(viewModelFactory, key) {
                {
                    (viewModelFactory as ViewModelFactoryWithNavKeyImpl)
                        .create(DocumentUploadReviewViewModel::class.java, key)
                }
            }
        val viewModel: DocumentUploadReviewViewModel =
            viewModel(
                factory = viewModelFactory {
                    initializer(createViewModel)
                }
            )

        // The state is collected only while the lifecycle is at least STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The first-page and all-pages callbacks pass a URI straight to the extractor, and onBack
        // removes the top entry, which is a no-op on an empty stack.
        DocumentUploadReviewScreen(
            uiState = uiState,
            uiEffects = viewModel.effects,
            onEvent = viewModel::onEvent,
            onGenerateFirstPdfPage = { uri -> pdfBitmapExtractor.extractFirstPageBitmap(uri) },
            onGenerateAllPdfPages = { uri -> pdfBitmapExtractor.extractBitmaps(uri) },
            onBack = { backStack.removeLastOrNull() },
            onClose = onClose,
            onSubmit = onSubmit,
        )
    }
}

/**
 * Public entry point: it owns the back stack and hands the caller's callbacks to both entries.
 */
@Composable
fun UploadDocumentNavDisplay(
    initialNavKey: NavKey,
    viewModelFactory: ViewModelFactoryWithNavKey,
    pdfBitmapExtractor: PdfBitmapExtractor,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
) {
    // initialNavKey becomes the first entry of the stack, which is kept across recomposition.
    val backStack = rememberNavBackStack(initialNavKey)
    // System back pops the top entry in the same way as the review screen's own back action.
    val onBack: () -> Unit = { backStack.removeLastOrNull() }

    // These decorators give each entry its own saveable state and its own ViewModelStore, and both
    // are scoped to that entry's time on the back stack.
    val entryDecorators = listOf(
        rememberSaveableStateHolderNavEntryDecorator<NavKey>(),
        rememberViewModelStoreNavEntryDecorator<NavKey>(),
    )

    NavDisplay(
        backStack = backStack,
        onBack = onBack,
        entryDecorators = entryDecorators,
        entryProvider = entryProvider {
            // Keys are matched to entries by their type, so the order of these two registrations
            // does not affect which screen is shown.
            IntroNavKeyContent(
                viewModelFactory = viewModelFactory,
                onClose = onClose,
                backStack = backStack
            )

            ReviewNavKeyContent(
                viewModelFactory = viewModelFactory,
                pdfBitmapExtractor = pdfBitmapExtractor,
                backStack = backStack,
                onClose = onClose,
                onSubmit = onSubmit,
            )
        },
    )
}
