/*
 * Builds the consent review screen's display model from a single consent. The title resource is
 * picked by the consent's record type, the subtitle is the agreement file name as plain text (or
 * empty text when that name is null), and both button labels are fixed resources. Anvil binds this
 * class to the mapper interface in the activity scope, so code that injects the interface receives
 * this mapping.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.mapper

import co.fentetia.atlas.lps.presentation.consentreview.presentation.model.DocumentConsentReviewUiModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.models.UserConsents
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/** Default implementation for mapping consent review domain data into UI models. */
@ContributesBinding(ActivityScope::class, boundType = DocumentConsentReviewUiModelMapper::class)
class DocumentConsentReviewUiModelMapperImpl @Inject constructor() :
    DocumentConsentReviewUiModelMapper {
    /** The document's title by its record type, its file name under it, and the accept and decline buttons. */
    override fun invoke(consent: UserConsents.Consent) = DocumentConsentReviewUiModel(
        title = ResourceDisplayText(
            when (consent.recordType) {
                // Any record type not listed in these branches, including types added to the enum
                // later, falls through to the generic loan agreement title in the else branch.
                UserConsentRecordType.INSTALLMENT_LOAN -> R.string.document_consent_installment_agreement_title
                UserConsentRecordType.ONEDRAW_KFS_SANCTION_LETTER -> R.string.document_consent_sanction_letter_kfs_title
                // All five cover-sheet types (the four numbered installment sheets and the
                // fixed-interest sheet) share one cover page title. Kotlin allows the trailing
                // comma before the arrow.
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_1,
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_2,
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_3,
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_4,
                UserConsentRecordType.ONEDRAW_FIXED_INTEREST_COVER_SHEET,
                -> R.string.document_consent_cover_page_title
                else -> R.string.document_consent_loan_agreement_title
            },
        ),
        subtitle = consent.agreementFileName?.let(::StringDisplayText) ?: EmptyDisplayText,
        acceptButton = ResourceDisplayText(R.string.consent_request_onedraw_accept_button),
        declineButton = ResourceDisplayText(R.string.consent_request_onedraw_decline_button),
    )
}
