package co.fentetia.atlas.lps.presentation.consentreview.presentation.mock

/**
 * Abstract and has no members, so only a subclass can be instantiated.
 */
abstract class DocumentConsentReviewPreviewParams
