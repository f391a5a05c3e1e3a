/*
 * Abstract Compose preview provider for DocumentConsentReviewPreviewParams; a subclass must supply
 * the values previews receive.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.mock

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

abstract class DocumentConsentReviewPreviewParameterProvider : PreviewParameterProvider<DocumentConsentReviewPreviewParams> {
  companion object
}
