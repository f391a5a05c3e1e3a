/*
 * Declares what a preview needs to draw the consent review screen: a display model, callbacks, the
 * document HTML and whether the scroll hint shows. Each concrete subclass supplies all four
 * values.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.mock

import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiActions
import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiModel

/**
 * Abstract, so only a subclass can be instantiated.
 */
abstract class DocumentConsentReviewPreviewParams {
  abstract val model: DocumentConsentReviewUiModel
  abstract val actions: DocumentConsentReviewUiActions
  abstract val documentHtmlContent: String
  abstract val showScrollHint: Boolean
}
