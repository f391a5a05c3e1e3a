/*
 * Shows a card for a document picked by `Uri`. The card holds the document's name, its size, a
 * thumbnail and a delete action. `TalaDocumentPreview` keeps a per-uri card state that starts as
 * Loading, and a `LaunchedEffect` fills it from `resolveCardState`. That function reads name and
 * size from the content provider, formats the size, infers the type from the MIME type or the
 * extension, and renders a PDF's first page through the caller's lambda.
 * `DocumentPreviewCardContent` picks a shimmer, a thumbnail card or a placeholder card from that
 * state. An image that fails to load pushes the state down to NotAvailable, and the view link
 * opens the full-screen dialog once metadata exists.
 */
package co.fentetia.components.documentpreview

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.components.animation.createShimmerBrush
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.util.previewableAsyncImage
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.com.tala.R
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * A UI component that displays a preview, name, and size of a document, along with a
 * delete action.
 *
 * The component asynchronously resolves a document's metadata and generates a preview for PDFs using
 * the provided lambda to render the first page into a [Bitmap].
 *
 * Example usage:
 * ```
 * TalaDocumentPreview(
 *     uri = documentUri,
 *     onDeleteClicked = { /* handle delete */ },
 *     onGenerateFirstPdfPage = { uri ->
 *         // Your logic to renderPdfPageAsBitmap...
 *     }
 * )
 * ```
 *
 * @param uri The [Uri] of the document to preview. Can be a `file://` or `content://` uri.
 * @param onGenerateFirstPdfPage A lambda invoked to asynchronously render the first page of a PDF
 * into a [Bitmap], wrapped in a [Result]. Runs on Dispatchers.IO.
 * @param onGenerateAllPdfPages Passed to the full-screen document preview dialog.
 * @param onDeleteClicked Invoked when the user taps the delete icon on the document card.
 * @param modifier The modifier to be applied to the component's root UI element.
 */
@Composable
fun TalaDocumentPreview(
    uri: Uri,
    onGenerateFirstPdfPage: suspend (Uri) -> Result<Bitmap>,
    onGenerateAllPdfPages: suspend (Uri) -> Result<List<Bitmap>>,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition so the effect below can use it off the composition thread.
    val context: Context = LocalContext.current
    // Keyed on `uri`, so passing a different document drops the old state and starts again from
    // Loading, matching the effect's restart.
    var documentPreviewState: DocumentPreviewCardState by remember(uri) {
        mutableStateOf(DocumentPreviewCardState.Loading)
    }
    // Also keyed on `uri`, so an open dialog closes when the document changes.
    var showFullScreenCarousel: Boolean by remember(uri) { mutableStateOf(false) }
    // Lets the running effect call the newest renderer lambda without adding it as a key. A caller
    // that builds a new lambda on each recomposition therefore does not restart resolution.
    val currentOnGenerateFirstPdfPage by rememberUpdatedState(onGenerateFirstPdfPage)

    // Restarts only when `uri` changes. The old coroutine is cancelled then, so a result for a
    // previous document is never written into the new state.
    LaunchedEffect(key1 = uri) {
        documentPreviewState = resolveCardState(
            context = context,
            uri = uri,
            onGenerateFirstPdfPage = currentOnGenerateFirstPdfPage,
        )
    }

    // A failed image load keeps the resolved metadata, so the header and size still show while the
    // thumbnail switches to the placeholder.
    DocumentPreviewCardContent(
        uri = uri,
        cardState = documentPreviewState,
        onDeleteClicked = onDeleteClicked,
        onViewDocumentClicked = { showFullScreenCarousel = true },
        onImageLoadFailed = { metadata ->
            documentPreviewState = DocumentPreviewCardState.NotAvailable(metadata)
        },
        modifier = modifier,
    )

    if (showFullScreenCarousel) {
        // Loading carries no metadata, so the dialog stays hidden in that state even if the flag
        // is set.
        val metadata = when (val state: DocumentPreviewCardState = documentPreviewState) {
            is DocumentPreviewCardState.Available -> state.metadata
            is DocumentPreviewCardState.NotAvailable -> state.metadata
            is DocumentPreviewCardState.Loading -> null
        }

        if (metadata != null) {
            // The dialog receives `onGenerateAllPdfPages` directly. It is not wrapped in
            // `rememberUpdatedState` like the first-page renderer.
            FullScreenDocumentPreviewDialog(
                uri = uri,
                displayName = metadata.displayName,
                documentType = metadata.type,
                onGenerateAllPdfPages = onGenerateAllPdfPages,
                onDismiss = { showFullScreenCarousel = false },
            )
        }
    }
}

@Composable
private fun ImageContainer(
    cardState: DocumentPreviewCardState.Available,
    uri: Uri,
    onImageLoadFailed: (DocumentMetadata) -> Unit,
) {
    // Non-null only for a PDF whose first page rendered. Images arrive with null and are loaded
    // from the uri instead.
    val localBitmap: Bitmap? = cardState.firstPdfPage

    if (localBitmap != null) {
        ThumbnailImage(
            bitmap = localBitmap,
        )
    } else {
        // Uses the same 1.6 aspect ratio and crop as `ThumbnailImage`, so bitmap and loaded
        // thumbnails look alike. On an Error state the parent switches to NotAvailable, which
        // recomposes this slot into the placeholder.
        previewableAsyncImage(
            model = uri,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 1.6f),
            contentScale = ContentScale.Crop,
            onState = { state ->
                if (state is AsyncImagePainter.State.Error) {
                    onImageLoadFailed(cardState.metadata)
                }
            },
        )
    }
}

@Composable
private fun DocumentHeader(
    metadata: DocumentMetadata,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Laid out as file icon, then the weighted text column, then the trash icon.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacerDimensions.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TalaIcons.Icon(
            resource = TalaIconResource.File,
            size = TalaIconSize.Small,
            color = Palette.Icons.Default,
        )

        // `weight(1f)` gives the name whatever width the icons leave, so a long name ellipsizes
        // instead of pushing the delete icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            TalaText.StyledText(
                text = metadata.displayName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The size line appears only when the provider reported a size, since `formattedSize`
            // stays null otherwise.
            metadata.formattedSize?.also { size: String ->
                TalaSpacer.WidthSpacer()
                TalaText.BodyText(
                    text = size,
                    color = TalaTextColor.Secondary,
                )
            }
        }

        // `indication = null` removes the ripple. The content description is what accessibility
        // services announce for the delete action.
        TalaIcons.Icon(
            resource = TalaIconResource.TrashFilled,
            size = TalaIconSize.Small,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDeleteClicked,
            ),
            color = Palette.Orange.Primary,
            contentDescription = stringResource(R.string.document_preview_delete_document),
        )
    }
}

@Composable
private fun ThumbnailImage(
    bitmap: Bitmap,
    modifier: Modifier = Modifier,
) {
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.6f),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun DocumentLoadingCard(
    modifier: Modifier = Modifier,
) {
    // The shimmer stands in for the whole card, not just the thumbnail, because no header data
    // exists yet while loading.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                brush = createShimmerBrush(color = Palette.Bone.Background),
                shape = RoundedCornerShape(Dimensions.Radius.Medium),
            ),
    )
}

@Composable
private fun PreviewNotAvailablePlaceholder(
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded, since this fills the thumbnail box in `DocumentCard`,
    // which adds its own clip and side/top padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Dimensions.Borders.Thin,
                color = Palette.Bone.Border,
                shape = RoundedCornerShape(
                    topStart = Dimensions.Radius.Small,
                    topEnd = Dimensions.Radius.Small,
                ),
            )
            .background(
                color = Palette.Bone.Surface,
                shape = RectangleShape,
            )
            .padding(spacerDimensions.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaIcons.Icon(
            resource = TalaIconResource.File,
            size = TalaIconSize.Small,
            color = Palette.DarkGreen.Default,
        )
        TalaSpacer.TinySpacer()
        TalaText.BodyText(
            text = stringResource(R.string.document_preview_not_available),
            color = TalaTextColor.Secondary,
        )
    }
}

@Composable
private fun DocumentCard(
    metadata: DocumentMetadata,
    onDeleteClicked: () -> Unit,
    onViewDocumentClicked: () -> Unit,
    modifier: Modifier = Modifier,
    thumbnailContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Palette.Bone.Background, RoundedCornerShape(Dimensions.Radius.Medium))
            .padding(spacerDimensions.medium),
    ) {
        DocumentHeader(metadata = metadata, onDeleteClicked = onDeleteClicked)
        TalaSpacer.Spacer()
        // Height is capped at `TalaDocumentPreviewHeight`. Clip comes before border so content
        // cannot draw over the rounded outline. Padding is applied on the sides and top only, so
        // the thumbnail runs down to the bottom edge and is cut there by the clip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = TalaDocumentPreviewHeight)
                .clip(RoundedCornerShape(Dimensions.Radius.Small))
                .border(
                    width = Dimensions.Borders.Thin,
                    color = Palette.Bone.Border,
                    shape = RoundedCornerShape(Dimensions.Radius.Small),
                )
                .padding(horizontal = Dimensions.Spacers.Large)
                .padding(top = Dimensions.Spacers.Large),
        ) {
            thumbnailContent()
        }
        TalaSpacer.Spacer()
        // The whole label is the tap target for opening the full-screen dialog, again without a
        // ripple.
        TalaText.LabelText(
            text = stringResource(R.string.document_preview_view_document),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onViewDocumentClicked,
                ),
            color = TalaTextColor.Link,
        )
    }
}

@Composable
private fun DocumentPreviewCardContent(
    uri: Uri,
    cardState: DocumentPreviewCardState,
    onDeleteClicked: () -> Unit,
    onViewDocumentClicked: () -> Unit,
    onImageLoadFailed: (DocumentMetadata) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Available and NotAvailable share `DocumentCard` and differ only in the thumbnail slot.
    when (cardState) {
        is DocumentPreviewCardState.Loading -> DocumentLoadingCard(modifier = modifier)

        is DocumentPreviewCardState.Available -> DocumentCard(
            metadata = cardState.metadata,
            onDeleteClicked = onDeleteClicked,
            onViewDocumentClicked = onViewDocumentClicked,
            modifier = modifier,
            thumbnailContent = {
                ImageContainer(
                    cardState = cardState,
                    uri = uri,
                    onImageLoadFailed = onImageLoadFailed,
                )
            },
        )

        is DocumentPreviewCardState.NotAvailable -> DocumentCard(
            metadata = cardState.metadata,
            onDeleteClicked = onDeleteClicked,
            onViewDocumentClicked = onViewDocumentClicked,
            modifier = modifier,
            thumbnailContent = { PreviewNotAvailablePlaceholder() },
        )
    }
}

/**
 * Builds the metadata on `Dispatchers.IO` and, for PDFs only, renders the first page. It then
 * returns Available when a thumbnail source exists and NotAvailable otherwise.
 */
private suspend fun resolveCardState(
    context: Context,
    uri: Uri,
    onGenerateFirstPdfPage: suspend (Uri) -> Result<Bitmap>,
): DocumentPreviewCardState {
    val metadata: DocumentMetadata = withContext(Dispatchers.IO) {
        val contentResolver: ContentResolver = context.contentResolver
        val unknownDocumentName: String =
            context.getString(R.string.document_preview_unknown_document_name)

        // Display name and size from the content provider; both stay null when the query fails.
        val nameAndSize: Pair<String?, Long?> = try {
            // A null projection asks for all columns. A missing column yields index -1, hence the
            // `>= 0` checks. A null cursor or an empty one gives no name and no size.
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    val name: String? = nameIndex.takeIf { it >= 0 }?.let { cursor.getString(it) }
                    // SIZE can hold null when the provider does not know the length, so `isNull`
                    // is checked before `getLong`.
                    val size: Long? = sizeIndex
                        .takeIf { it >= 0 && !cursor.isNull(it) }
                        ?.let { cursor.getLong(it) }
                    name to size
                } else {
                    null to null
                }
            } ?: (null to null)
        } catch (e: SecurityException) {
            // Thrown when the app lacks read permission for the uri. Only this and
            // `IllegalArgumentException` are caught; anything else ends the effect.
            null to null
        } catch (e: IllegalArgumentException) {
            null to null
        }

        // The provider's display name wins. Without one, the last path segment is used, and only
        // if that is missing too does the localized unknown name appear.
        val fileName: String? = nameAndSize.first ?: uri.lastPathSegment
        val displayName: String = fileName ?: unknownDocumentName

        // Example: 1536 bytes gives ln ratio 1.06, index 1, 1.5 rounded to 2, so "2 KB". Zero or
        // negative sizes print "0 B".
        val formattedSize: String? = nameAndSize.second?.let { bytes: Long ->
            if (bytes <= 0L) {
                "0 ${fileSizeUnits[0]}"
            } else {
                val size = bytes.toDouble()
                // The floor of log base 1024 picks the unit. The clamp to 0..4 matches the five
                // entries of `fileSizeUnits`, so sizes of 1024 TB and above stay in TB with large
                // numbers.
                var unitIndex = (ln(size) / ln(1024.0)).toInt().coerceIn(0, 4)
                var scaledSize = (size / 1024.0.pow(unitIndex)).roundToLong()
                // Rounding may reach 1024 of the current unit; move on to the next one then.
                if (scaledSize >= 1024L && unitIndex < 4) {
                    // Example: 1,048,100 bytes is 1023.54 KB, which rounds to 1024. The unit moves
                    // to MB, giving 1.0 and so "1 MB".
                    unitIndex++
                    scaledSize = (size / 1024.0.pow(unitIndex)).roundToLong()
                }
                // Below 1 KB the exact byte count prints, for example 512 gives "512 B".
                if (unitIndex == 0) {
                    "$bytes ${fileSizeUnits[unitIndex]}"
                } else {
                    "$scaledSize ${fileSizeUnits[unitIndex]}"
                }
            }
        }

        // Falls back to the file extension when the provider reports no MIME type.
        val mimeType: String? = contentResolver.getType(uri)
            ?: fileName
                ?.substringAfterLast('.', "")
                ?.lowercase(Locale.ROOT)
                ?.takeIf { it.isNotEmpty() }
                ?.let { extension ->
                    if (extension == "pdf") {
                        "application/pdf"
                    } else {
                        // `substringAfterLast` returns "" when the name has no dot, and `takeIf`
                        // turns that into null. "report.PDF" lowercases to "pdf" and maps to the
                        // PDF type without consulting `MimeTypeMap`.
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    }
                }

        // Only an exact PDF MIME type or an `image/` prefix gets a thumbnail; a null or any other
        // type counts as Unknown.
        val documentType: DocumentType = when {
            mimeType == "application/pdf" -> DocumentType.Pdf
            mimeType != null && mimeType.startsWith("image/") -> DocumentType.Image
            else -> DocumentType.Unknown
        }

        DocumentMetadata(
            displayName = displayName,
            formattedSize = formattedSize,
            type = documentType,
        )
    }

    return when (metadata.type) {
        // A null bitmap tells `ImageContainer` to load the uri through the async image loader.
        DocumentType.Image -> DocumentPreviewCardState.Available(
            metadata = metadata,
            firstPdfPage = null,
        )

        DocumentType.Pdf -> {
            // The caller's renderer runs on IO. A failed `Result` yields NotAvailable while
            // keeping the metadata.
            val pdfBitmapResult: Result<Bitmap> = withContext(Dispatchers.IO) {
                onGenerateFirstPdfPage(uri)
            }

            pdfBitmapResult.getOrNull()
                ?.let { bitmap: Bitmap ->
                    DocumentPreviewCardState.Available(
                        metadata = metadata,
                        firstPdfPage = bitmap,
                    )
                }
                ?: DocumentPreviewCardState.NotAvailable(metadata)
        }

        // Unknown types never try a preview and go straight to the placeholder card.
        DocumentType.Unknown -> DocumentPreviewCardState.NotAvailable(metadata)
    }
}

/**
 * Upper bound on the thumbnail box height in `DocumentCard`.
 */
private val TalaDocumentPreviewHeight: Dp = 240.dp

/**
 * Indexed by `unitIndex` in `resolveCardState`, from bytes (0) to terabytes (4).
 */
private val fileSizeUnits = listOf("B", "KB", "MB", "GB", "TB")

/**
 * Draws a themed `DocumentCard` with fixed PDF metadata and an empty thumbnail slot.
 */
@Composable
private fun TalaDocumentPreviewAvailable() {
    TalaComposeTheme {
        DocumentCard(
            metadata = DocumentMetadata(
                displayName = "Document.pdf",
                formattedSize = "12 KB",
                type = DocumentType.Pdf,
            ),
            onDeleteClicked = {},
            onViewDocumentClicked = {},
            modifier = Modifier,
            thumbnailContent = {},
        )
    }
}

/**
 * Draws only the shimmer card inside the theme.
 */
@Composable
private fun TalaDocumentPreviewLoading() {
    TalaComposeTheme {
        DocumentLoadingCard(modifier = Modifier)
    }
}

/**
 * Draws only the not-available placeholder inside the theme, without the surrounding card.
 */
@Composable
private fun TalaDocumentPreviewNotAvailable() {
    TalaComposeTheme {
        PreviewNotAvailablePlaceholder(modifier = Modifier)
    }
}
