/*
 * Builds the viewer state from a fetched file, the consent record type and a loading flag, and
 * picks the screen title from the consent type. Anvil binds it as DocumentViewerUiStateMapper in
 * ActivityScope, so injecting that interface there provides this class.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.mapper

import co.fentetia.atlas.lps.presentation.documentviewer.presentation.model.DocumentViewerUiState
import co.fentetia.common.utilities.FileInfo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = DocumentViewerUiStateMapper::class,
)
internal class DocumentViewerUiStateMapperImpl : DocumentViewerUiStateMapper {

    override fun mapToUiState(
        fileInfo: FileInfo?,
        userConsentRecordType: UserConsentRecordType?,
        isLoading: Boolean
    ): DocumentViewerUiState {
        // When fileInfo is null, both uri and file are null, as in the first loading update.
        return DocumentViewerUiState(
            uri = fileInfo?.uri,
            file = fileInfo?.file,
            title = when (userConsentRecordType) {
                // This when has no else branch. Adding a new UserConsentRecordType therefore stops
                // compilation here until the new type gets a title. A null type falls back to the
                // account statement title, as BORROWING_TERMS and SELFIE do.
                UserConsentRecordType.BORROWING_TERMS,
                UserConsentRecordType.SELFIE,
                null,
                    -> ResourceDisplayText(R.string.account_statement_title)

                // For example, ONEDRAW_DIGIO gets the loan agreement title, the same as the three
                // other ONEDRAW types listed here.
                UserConsentRecordType.ONEDRAW_LENDING_AGREEMENT,
                UserConsentRecordType.ONEDRAW_DIGIO,
                UserConsentRecordType.ONEDRAW_DRAFT_AGREEMENT,
                UserConsentRecordType.ONEDRAW_FIXED_INTEREST,
                    -> ResourceDisplayText(R.string.document_consent_loan_agreement_title)

                // Only the KFS sanction letter type gets this title.
                UserConsentRecordType.ONEDRAW_KFS_SANCTION_LETTER,
                    -> ResourceDisplayText(R.string.document_consent_sanction_letter_kfs_title)

                UserConsentRecordType.INSTALLMENT_LOAN,
                    -> ResourceDisplayText(R.string.document_consent_installment_agreement_title)

                // The four MX cover sheets and the ONEDRAW fixed-interest cover sheet all share
                // the cover page title.
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_1,
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_2,
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_3,
                UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_4,

                UserConsentRecordType.ONEDRAW_FIXED_INTEREST_COVER_SHEET,
                    -> ResourceDisplayText(R.string.document_consent_cover_page_title)
            },
            isLoading = isLoading,
        )
    }
}
