package co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper

import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiModel
import co.fentetia.useragreement.domain.models.UserConsents

/** Maps consent review domain data into UI display models. */
interface DocumentConsentReviewUiModelMapper {
    operator fun invoke(consent: UserConsents.Consent): DocumentConsentReviewUiModel
}
