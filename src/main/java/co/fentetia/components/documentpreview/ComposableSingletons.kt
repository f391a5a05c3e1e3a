/*
 * Holds fixed composable lambdas as top-level values, so each is built once and reused on every
 * recomposition. The three card lambdas each just call documentPreviewCard(). The two preview
 * lambdas wrap TalaDocumentPreview around one of those cards, with sample metadata and click
 * handlers that do nothing.
 */
package co.fentetia.components.documentpreview

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.talaSpacerDimensions

internal val emptyContentLambda =
    @Composable {
        documentPreviewCard()
    }

internal val spacerLambda =
    @Composable {
        previewSpacer(e_2.B(Modifier, talaSpacerDimensions.previewSize))
    }

internal val imageCardLambda =
    @Composable {
        documentPreviewCard()
    }

/**
 * Uses the same sample name and size as the Unknown preview; only the DocumentType differs.
 */
internal val imagePreviewLambda =
    @Composable {
        TalaDocumentPreview(
            metadata = DocumentMetadata(displayName = "CFE_document.jpg", formattedSize = "303 KB", type = DocumentType.Image),
            onPreviewClicked = {},
            onClick = {},
            modifier = e_2.B(Modifier, talaSpacerDimensions.previewSize),
            content = imageCardLambda,
        )
    }

internal val pdfCardLambda =
    @Composable {
        documentPreviewCard()
    }

internal val unknownPreviewLambda =
    @Composable {
        TalaDocumentPreview(
            metadata = DocumentMetadata(displayName = "CFE_document.jpg", formattedSize = "303 KB", type = DocumentType.Unknown),
            onPreviewClicked = {},
            onClick = {},
            modifier = e_2.B(Modifier, talaSpacerDimensions.previewSize),
            content = pdfCardLambda,
        )
    }
