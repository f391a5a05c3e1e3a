/*
 * Shows a document in a full-screen black dialog, either as a zoomable image loaded from its Uri
 * or as a list of page bitmaps that the caller produces for a PDF. One previewState value decides
 * which body is drawn. A PDF starts in Loading and moves to Pdf or NotAvailable once the caller's
 * page generator returns. Any other type starts in Image and switches to NotAvailable if the image
 * fails to load. The close icon and the back press both end in onDismiss, while a tap outside the
 * dialog does nothing.
 */
package co.fentetia.components.documentpreview

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.components.pdf.TalaPdfViewer
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.previewableAsyncImage
import coil3.compose.AsyncImagePainter
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.com.tala.R
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun FullScreenDocumentPreviewDialog(
    uri: Uri,
    displayName: String,
    documentType: DocumentType,
    onGenerateAllPdfPages: suspend (Uri) -> Result<List<Bitmap>>,
    onDismiss: () -> Unit,
) {
    // The state is keyed on uri, so a new uri starts again from Loading for Pdf or from Image for
    // any other type.
    var previewState: FullScreenPreviewState by remember(uri) {
        mutableStateOf(
            if (documentType == DocumentType.Pdf) {
                FullScreenPreviewState.Loading
            } else {
                FullScreenPreviewState.Image
            },
        )
    }
    // Reading the latest lambda through rememberUpdatedState lets the effect call the current
    // generator without making the lambda an effect key, so a new lambda instance on recomposition
    // does not restart page generation.
    val currentOnGenerateAllPdfPages by rememberUpdatedState(onGenerateAllPdfPages)

    // Restarts whenever uri or documentType changes, and any generation still running for the
    // earlier pair is cancelled. Non-PDF types return at once and keep the Image state.
    LaunchedEffect(uri, documentType) {
        if (documentType != DocumentType.Pdf) return@LaunchedEffect
        // The generator runs on Dispatchers.IO. A successful list of any size, even an empty one,
        // becomes Pdf with an immutable copy of the pages. Any failure becomes NotAvailable, and
        // the exception is dropped.
        previewState =
            withContext(Dispatchers.IO) { currentOnGenerateAllPdfPages(uri) }
                .fold(
                    onSuccess = { pages -> FullScreenPreviewState.Pdf(pages.toImmutableList()) },
                    onFailure = { FullScreenPreviewState.NotAvailable },
                )
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Palette.Black.color),
            verticalArrangement = Arrangement.Top,
        ) {
            FullScreenTopBar(
                displayName = displayName,
                onCloseClicked = onDismiss,
            )

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Binding previewState to a local val lets the Pdf branch smart-cast it and read
                // state.pages.
                when (val state = previewState) {
                    is FullScreenPreviewState.Loading -> {
                        FullScreenLoadingContent()
                    }
                    is FullScreenPreviewState.Image -> {
                        FullScreenImageContent(
                            uri = uri,
                            onImageLoadFailed = { previewState = FullScreenPreviewState.NotAvailable },
                        )
                    }
                    is FullScreenPreviewState.Pdf -> {
                        TalaPdfViewer(
                            pages = state.pages,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    is FullScreenPreviewState.NotAvailable -> {
                        FullScreenNotAvailableContent()
                    }
                }
            }
        }
    }
}

@Composable
private fun FullScreenImageContent(
    uri: Uri,
    onImageLoadFailed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // ContentScale.Fit keeps the whole image visible at first, and the zoom state remembered here
    // lets the user pinch to zoom and pan. Only the Error state is acted on; loading and success
    // states are ignored.
    previewableAsyncImage(
        model = uri,
        modifier =
            modifier
                .fillMaxSize()
                .zoomable(rememberZoomState()),
        contentScale = ContentScale.Fit,
        onState = { imageState ->
            if (imageState is AsyncImagePainter.State.Error) {
                onImageLoadFailed()
            }
        },
    )
}

@Composable
private fun FullScreenLoadingContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner is white so that it shows against the black dialog background.
        CircularProgressIndicator(color = Palette.White.color)
    }
}

@Composable
private fun FullScreenNotAvailableContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A file icon with a message is shown when a preview could not be produced, whether
            // page generation failed or the image failed to load.
            TalaIcons.Icon(
                resource = TalaIconResource.File,
                size = TalaIconSize.XLarge,
                color = Palette.Bone.base,
            )
            TalaText.BodyText(
                text = stringResource(R.string.document_preview_not_available),
                color = TalaTextColor.White,
            )
        }
    }
}

@Composable
private fun FullScreenTopBar(
    displayName: String,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(Palette.Black.color)
                .padding(talaSpacerDimensions.size8),
        horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaIcons.Icon(
            resource = TalaIconResource.XLine,
            size = TalaIconSize.Small,
            color = Palette.White.color,
            contentDescription = stringResource(R.string.document_preview_close),
            modifier =
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCloseClicked,
                ),
        )

        // weight(1f) gives the title all the row width left after the icon. A single line with an
        // ellipsis stops a long name from making the bar taller.
        TalaText.TitleText(
            text = displayName,
            modifier = Modifier.weight(1f),
            color = TalaTextColor.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
