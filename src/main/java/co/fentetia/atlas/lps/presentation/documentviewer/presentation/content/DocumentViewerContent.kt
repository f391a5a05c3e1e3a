/*
 * Shows a document as page images with a share button below, or a transparent loading dialog while
 * the UI state is loading. Once loading ends, the file from the state goes to a caller-supplied
 * suspend function that turns it into page bitmaps. On success the pages appear in a PDF viewer
 * above the bottom section. On failure the error goes to the actionable-error action. The share
 * button wraps the same file in a FileProvider content URI and opens the system chooser. A Context
 * extension draws a drawable into a bitmap, which the preview uses as its pages.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.content

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiActions
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiState
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.pdf.TalaPdfViewer
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import java.io.File
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

@Composable
fun BottomSection(
    file: File,
) {
    Column(
        modifier = Modifier
            .padding(bottom = Dimensions.Spacers.large)
            .fillMaxWidth()
            .debugTestTag("document_viewer_screen_bottom_section"),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The result callback is empty, so whatever the chooser returns is ignored; the launcher
        // only starts the activity.
        val pdfLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // The title and context are read during composition because stringResource and
        // LocalContext are composable and cannot be called inside the onClick lambda.
        val shareIntentTitle = stringResource(R.string.share_statement_file)
        val context = LocalContext.current

        // Fading shadow above the action button
        Box(
            modifier = Modifier
                .height(Dimensions.Borders.thin)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Palette.Black.color.copy(alpha = 0.25f)),
                    ),
                ),
        )

        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.account_statement_cta),
            onClick = {
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.FileProvider", file)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // The resolver may report no type for the URI, so the generic binary type is
                    // used instead, which keeps the chooser working.
                    type = context.contentResolver.getType(uri) ?: "application/octet-stream"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Without this flag the receiving app is not granted read access to the
                    // content URI and cannot open the shared file.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                pdfLauncher.launch(Intent.createChooser(intent, shareIntentTitle))
            },
            modifier = Modifier
                .padding(top = Dimensions.Spacers.medium)
                .padding(horizontal = Dimensions.Spacers.extraLarge)
                .fillMaxWidth()
                .debugTestTag("document_viewer_screen_save_button"),
        )
    }
}

@Composable
fun DocumentViewerContent(
    uiState: DocumentViewerUiState,
    uiActions: DocumentViewerUiActions,
    onGeneratePdfPages: suspend (documentFile: File) -> Result<ImmutableList<Bitmap>>,
    modifier: Modifier = Modifier,
) {
    // While loading, the file is never read, so it may still be null here.
    if (uiState.isLoading) {
        TalaDialog.Loading(modifier, Color.Transparent)
    } else {
        // A null value means the pages have not been generated yet. The value is remembered
        // without a key, so an earlier result stays on screen until a new generation finishes.
        var pdfPagesResult by remember { mutableStateOf<Result<ImmutableList<Bitmap>>?>(null) }

        // Outside loading the state must carry a file, or this throws IllegalArgumentException.
        val file = requireNotNull(uiState.file)

        // The effect cancels and restarts whenever the file or the function instance changes. A
        // caller passing a new lambda on each recomposition would restart generation every time.
        LaunchedEffect(file, onGeneratePdfPages) {
            pdfPagesResult = onGeneratePdfPages(file)
        }

        // While the result is null, nothing is drawn. The error action runs in an effect keyed on
        // the failure, so it fires once per failure rather than on every recomposition.
        pdfPagesResult?.onSuccess { pdfPages ->
            Column(modifier = modifier) {
                // The weight lets the viewer take whatever height remains after the bottom section
                // is measured, so the share button stays visible.
                TalaPdfViewer(
                    modifier = Modifier.weight(1f).debugTestTag("document_viewer_screen_pdf_viewer"),
                    pages = pdfPages,
                )

                BottomSection(file)
            }
        }?.onFailure { throwable ->
            LaunchedEffect(throwable) {
                // The back-navigation action is passed for both action arguments, so every
                // follow-up from the error leads back.
                uiActions.onActionableError(
                    throwable,
                    uiActions.onNavigateBackClicked,
                    uiActions.onNavigateBackClicked,
                )
            }
        }
    }
}

/**
 * The drawable is stretched to exactly width by height in an ARGB_8888 bitmap. The non-null
 * assertion throws if the resource cannot be resolved. Without setBounds the drawable would draw
 * at zero size.
 */
fun Context.renderDrawableToBitmap(drawableRes: Int, width: Int, height: Int): Bitmap {
    val drawable = ResourcesCompat.getDrawable(resources, drawableRes, theme)!!
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}

@Preview
@Composable
private fun PreviewDocumentViewerContentLoaded() {
    val context = LocalContext.current
    // The two bitmaps differ in size (116 by 113 and 64 by 64), so the viewer shows pages of
    // unequal dimensions.
    val mockBitmap = context.renderDrawableToBitmap(R.drawable.ic_disbursement_failed, width = 116, height = 113)
    val mockBitmap2 = context.renderDrawableToBitmap(R.drawable.ic_loan_payment_overdue, width = 64, height = 64)

    // isLoading is false and a file is set, so the loaded branch runs. Generation returns success
    // at once with both bitmaps.
    DocumentViewerContent(
        uiState = DocumentViewerUiState(
            uri = Uri.EMPTY,
            file = File("dummy.pdf"),
            title = StringDisplayText("Account Statement"),
            isLoading = false,
        ),
        uiActions = DocumentViewerUiActions.emptyUiActions,
        onGeneratePdfPages = { Result.success(persistentListOf(mockBitmap, mockBitmap2)) },
    )
}
