/*
 * Renders a review screen that lists the picked documents as previews, followed by a card for
 * adding another document and a bottom submit button. User actions go up to the view model as
 * events through onEvent. The view model's one-shot effects come back through uiEffects and are
 * turned into navigation callbacks, a relaunch of the document chooser, or an undo snackbar.
 * DocumentUploadReviewScreen owns the effect handling and the snackbar state, then hands rendering
 * to DocumentUploadReviewContent. DocumentUploadReviewContent needs no view model, which is why
 * the previews at the end can call it with empty data.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.review

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.underwritingdocupload.impl.presentation.common.rememberDocumentChooserLauncher
import co.fentetia.components.documentpreview.TalaDocumentPreview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.util.collectAsEffect
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * The wiring point between the view model and the UI: it collects effects, opens the chooser and
 * shows snackbars, and leaves all drawing to DocumentUploadReviewContent.
 */
@Composable
internal fun DocumentUploadReviewScreen(
    uiState: DocumentUploadReviewUiState,
    uiEffects: Flow<DocumentUploadReviewViewModel.Effect>,
    onEvent: (DocumentUploadReviewViewModel.Event) -> Unit,
    onGenerateFirstPdfPage: suspend (Uri) -> Result<Bitmap>,
    onGenerateAllPdfPages: suspend (Uri) -> Result<List<Bitmap>>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chooser is opened only when an UploadAnotherDocument effect arrives, so a tap on the
    // card goes through the view model first. Each picked uri comes back as OnDocumentPicked.
    val openDocumentChooser = rememberDocumentChooserLauncher { uri ->
        onEvent(DocumentUploadReviewViewModel.Event.OnDocumentPicked(uri))
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Remembered across recompositions so that a later DocumentRemoved effect can find and cancel
    // the coroutine still waiting on the previous snackbar.
    var snackbarJob by remember { mutableStateOf<Job?>(null) }
    // Both labels are resolved here during composition because stringResource is composable and
    // cannot be called inside the coroutine launched below.
    val documentRemovedMessage = stringResource(R.string.doc_upload_review_document_removed)
    val undoActionLabel = stringResource(R.string.doc_upload_review_undo_action)

    uiEffects.collectAsEffect { effect ->
        when (effect) {
            DocumentUploadReviewViewModel.Effect.Back -> onBack()
            DocumentUploadReviewViewModel.Effect.Close -> onClose()
            DocumentUploadReviewViewModel.Effect.UploadAnotherDocument -> openDocumentChooser()
            DocumentUploadReviewViewModel.Effect.Submit -> onSubmit()
            DocumentUploadReviewViewModel.Effect.DocumentRemoved -> {
                // Replace any pending snackbar so only the latest removal offers an undo
                snackbarJob?.cancel()
                // showSnackbar suspends until the snackbar times out, is dismissed or has its
                // action tapped. Dismissing the snackbar still on screen lets the new one appear
                // at once instead of waiting behind it.
                snackbarJob = scope.launch {
                    snackbarHostState.currentSnackbarData?.dismiss()
                    val result = snackbarHostState.showSnackbar(
                        message = documentRemovedMessage,
                        actionLabel = undoActionLabel,
                        duration = SnackbarDuration.Short,
                    )
                    // Undo is sent only when the action is tapped. A timeout, a swipe, or
                    // cancellation by a newer removal sends nothing. For example, after two quick
                    // removals only the second can be undone.
                    if (result == SnackbarResult.ActionPerformed) {
                        onEvent(DocumentUploadReviewViewModel.Event.OnUndoDeleteClicked)
                    }
                }
            }
        }
    }

    // The same host state is passed down, so the snackbars launched above appear in this
    // scaffold's SnackbarHost.
    DocumentUploadReviewContent(
        uiState = uiState,
        onEvent = onEvent,
        onGenerateFirstPdfPage = onGenerateFirstPdfPage,
        onGenerateAllPdfPages = onGenerateAllPdfPages,
        modifier = modifier,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
internal fun DocumentUploadReviewContent(
    uiState: DocumentUploadReviewUiState,
    onEvent: (DocumentUploadReviewViewModel.Event) -> Unit,
    onGenerateFirstPdfPage: suspend (Uri) -> Result<Bitmap>,
    onGenerateAllPdfPages: suspend (Uri) -> Result<List<Bitmap>>,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // The back arrow sends OnBackClicked instead of calling onBack directly. Navigation happens
    // only when the view model answers with a Back effect.
    TalaScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = stringResource(id = R.string.doc_upload_review_heading),
                onNavigationClick = { onEvent(DocumentUploadReviewViewModel.Event.OnBackClicked) },
            )
        },
        bottomBar = {
            DocumentUploadReviewBottomBar(onEvent = onEvent)
        },
        snackbar = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = DocumentUploadReviewScreenComposableSingletons.snackbarContent,
            )
        },
        containerColor = Palette.Bone.color,
        content = { padding ->
            ScreenBody(
                innerPadding = padding,
                uiState = uiState,
                onGenerateFirstPdfPage = onGenerateFirstPdfPage,
                onGenerateAllPdfPages = onGenerateAllPdfPages,
                onEvent = onEvent,
            )
        },
    )
}

@Composable
private fun ScreenBody(
    innerPadding: PaddingValues,
    uiState: DocumentUploadReviewUiState,
    onGenerateFirstPdfPage: suspend (Uri) -> Result<Bitmap>,
    onGenerateAllPdfPages: suspend (Uri) -> Result<List<Bitmap>>,
    onEvent: (DocumentUploadReviewViewModel.Event) -> Unit,
) {
    // The inner padding is applied before verticalScroll, so the scaffold's bar insets stay
    // outside the scrolling area. The horizontal padding is applied after it and so scrolls with
    // the content.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimensions.Spacers.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaText.BodyText(text = stringResource(id = R.string.doc_upload_review_body))
        TalaSpacer.LargeSpacer()
        TalaText.BodyText(text = stringResource(id = R.string.doc_upload_review_documents_heading))
        TalaSpacer.Spacer()
        // Keying by uri ties each preview's remembered state to its document. Removing one item
        // therefore does not shift another item's rendered pages onto its neighbour.
        uiState.documentUris.forEach { uri ->
            key(uri) {
                TalaDocumentPreview(
                    uri = uri,
                    onGenerateFirstPdfPage = onGenerateFirstPdfPage,
                    onGenerateAllPdfPages = onGenerateAllPdfPages,
                    onDeleteClicked = {
                        onEvent(DocumentUploadReviewViewModel.Event.OnDeleteDocumentClicked(uri))
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                TalaSpacer.VerticalSpacer()
            }
        }
        // The card is placed after the list regardless of its size, so with zero documents it is
        // the only item under the headings.
        UploadAnotherDocumentRow(
            onClick = {
                onEvent(DocumentUploadReviewViewModel.Event.OnUploadAnotherDocumentClicked)
            },
        )
        TalaSpacer.VerticalSpacer()
    }
}

@Composable
private fun UploadAnotherDocumentRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaCard.Card(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        containerColor = Palette.White.color,
        shape = RoundedCornerShape(Dimensions.Spacers.cardCorner),
        content = DocumentUploadReviewScreenComposableSingletons.uploadAnotherDocumentContent,
    )
}

/**
 * Submitting also goes through the view model. onSubmit runs only after the view model emits a
 * Submit effect.
 */
@Composable
private fun DocumentUploadReviewBottomBar(
    onEvent: (DocumentUploadReviewViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding comes last in the chain, so the system navigation inset is added
    // inside the white, shadowed area beneath the button.
    Column(
        modifier = modifier
            .shadow(elevation = Dimensions.Spacers.elevation)
            .background(Palette.White.color)
            .padding(
                horizontal = Dimensions.Spacers.contentPadding,
                vertical = Dimensions.Spacers.contentPadding,
            )
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.doc_upload_review_primary_button_label),
            onClick = { onEvent(DocumentUploadReviewViewModel.Event.OnSubmitClicked) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Uses an empty document list, so no preview is rendered and the failing page generators are never
 * called.
 */
@Composable
private fun DocumentUploadReviewScreenPreview() {
    TalaTheme {
        DocumentUploadReviewContent(
            uiState = DocumentUploadReviewUiState(persistentListOf()),
            onEvent = {},
            onGenerateFirstPdfPage = { Result.failure(UnsupportedOperationException()) },
            onGenerateAllPdfPages = { Result.failure(UnsupportedOperationException()) },
        )
    }
}

/**
 * Renders the shared preview unchanged.
 */
@Composable
private fun DocumentUploadReviewScreenPreviewEN() {
    DocumentUploadReviewScreenPreview()
}

/**
 * Renders the shared preview unchanged.
 */
@Composable
private fun DocumentUploadReviewScreenPreviewSP() {
    DocumentUploadReviewScreenPreview()
}
