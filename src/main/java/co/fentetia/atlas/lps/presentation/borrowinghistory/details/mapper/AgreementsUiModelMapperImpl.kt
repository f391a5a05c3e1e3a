/*
 * Maps a consent record type to the text resource for its agreement link. The mapping lives in a
 * companion function, so callers need no mapper instance.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = AgreementsUiModelMapper::class)
class AgreementsUiModelMapperImpl @Inject constructor(
    internal val config: BorrowingHistoryDetailsUiConfig,
) : AgreementsUiModelMapper {

    internal companion object {
        /**
         * The when has no else branch, so every UserConsentRecordType constant must appear in it.
         * A new constant stops compilation until it is given a label here.
         */
        fun resolveDisplayText(type: UserConsentRecordType?): ResourceDisplayText = when (type) {
            // A null type falls back to the generic loan documents label, the same label as the
            // eleven types listed with it.
            null,
            UserConsentRecordType.ONEDRAW_DIGIO,
            UserConsentRecordType.ONEDRAW_DRAFT_AGREEMENT,
            UserConsentRecordType.ONEDRAW_LENDING_AGREEMENT,
            UserConsentRecordType.BORROWING_TERMS,
            UserConsentRecordType.INSTALLMENT_LOAN,
            UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_1,
            UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_2,
            UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_3,
            UserConsentRecordType.MX_INSTALLMENTS_COVER_SHEET_4,
            UserConsentRecordType.ONEDRAW_FIXED_INTEREST,
            UserConsentRecordType.ONEDRAW_FIXED_INTEREST_COVER_SHEET,
                -> ResourceDisplayText(R.string.lps_borrowing_history_view_loan_documents)
            // The sanction letter type is the only one with its own label resource.
            UserConsentRecordType.ONEDRAW_KFS_SANCTION_LETTER -> ResourceDisplayText(R.string.lps_borrowing_history_view_sanction_letter)
            // SELFIE gets a separate label. The consents use case drops SELFIE records only when
            // they also lack a signed PDF URL.
            UserConsentRecordType.SELFIE -> ResourceDisplayText(R.string.lps_borrowing_history_view_cimb_contract)
        }
    }
}
