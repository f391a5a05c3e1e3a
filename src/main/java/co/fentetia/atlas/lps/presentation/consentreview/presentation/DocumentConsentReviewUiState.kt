/*
 * Immutable snapshot of what the consent review screen shows, including loading and scroll
 * progress; the model itself may be null.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation

import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiModel

data class DocumentConsentReviewUiState(
  val isLoading: Boolean,
  val uiModel: DocumentConsentReviewUiModel?,
  val documentHtmlContent: String,
  val showScrollHint: Boolean,
  val hasReachedBottom: Boolean,
)
