package co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper

/** Maps consent review domain data into UI display models. */
interface DocumentConsentReviewUiModelMapper
