/*
 * Holds composable lambdas for the document upload review screen as object properties, so each
 * lambda is created once and the same instance is handed out on every recomposition. The snackbar
 * lambda renders a host's SnackbarData with the themed snackbar. The upload-another lambda draws a
 * bordered upload icon above a label. The preview lambda feeds the review content a two-document
 * state whose two loaders both return failures, so previews show the content's failure path.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.review

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.SnackbarColor
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSnackBar
import co.fentetia.m3.theme.elements.TalaText
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

internal object DocumentUploadReviewScreenComposableSingletons {
    /**
     * Message and action label are read from the snackbar's visuals, and the action is bound to
     * performAction so invoking it reports the action as performed to the waiting snackbar host.
     */
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        TalaSnackBar.SnackBar(
            /* message = */ data.visuals.message,
            /* colors = */ SnackbarColor.Primary,
            /* actionLabel = */ data.visuals.actionLabel,
            /* action = */ data::performAction,
            /* modifier = */ Modifier.padding(Dimensions.Spacers.medium),
        )
    }

    /**
     * Stacks the icon box above the label, centered horizontally with a small gap between them,
     * inside medium padding.
     */
    val uploadAnotherDocumentContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(Dimensions.Spacers.medium),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Square frame sized by the large spacer with a thin orange rectangular border that
            // matches the icon's color.
            Box(
                modifier = Modifier
                    .size(Dimensions.Spacers.large)
                    .border(Dimensions.Borders.thin, Palette.Orange.primary, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Small upload icon, centered in the frame by the box's content alignment.
                TalaIcons.Icon(
                    TalaIconResource.Upload,
                    TalaIconSize.Small,
                    color = Palette.Orange.primary,
                )
            }
            // Label is read from string resources, so it follows the device locale.
            TalaText.DisplayText(
                stringResource(R.string.doc_upload_review_upload_another_document),
            )
        }
    }

    // Sample state with two documents; the loaders always fail.
    val previewContent: @Composable () -> Unit = {
        DocumentUploadReviewContent(
            DocumentUploadReviewUiState(
                persistentListOf(
                    Uri.parse("content://provider.example/CFE_document.jpg"),
                    Uri.parse("content://provider.example/BBVA_document.pdf"),
                ),
            ),
            {},
            { Result.failure(UnsupportedOperationException()) },
            { Result.failure(UnsupportedOperationException()) },
        )
    }
}
