/*
 * Maps consent document kinds to the raw strings exchanged for them and flags which kinds are
 * partner managed. fromRawValue turns a raw string back into a kind, or into null.
 */
package co.fentetia.useragreement.domain.models

/**
 * Each rawValue must stay distinct across entries, because lookup returns the first exact match.
 */
enum class UserConsentRecordType(
    val rawValue: String,
    val isPartnerManaged: Boolean,
) {
    INSTALLMENT_LOAN("installment_loan", isPartnerManaged = false),
    MX_INSTALLMENTS_COVER_SHEET_1(
        "mx_installments_cover_sheet_1",
        isPartnerManaged = false,
    ),
    MX_INSTALLMENTS_COVER_SHEET_2(
        "mx_installments_cover_sheet_2",
        isPartnerManaged = false,
    ),
    MX_INSTALLMENTS_COVER_SHEET_3(
        "mx_installments_cover_sheet_3",
        isPartnerManaged = false,
    ),
    MX_INSTALLMENTS_COVER_SHEET_4(
        "mx_installments_cover_sheet_4",
        isPartnerManaged = false,
    ),
    ONEDRAW_KFS_SANCTION_LETTER(
        "onedraw_kfs_sanction_letter",
        isPartnerManaged = false,
    ),
    ONEDRAW_LENDING_AGREEMENT(
        "onedraw_lending_agreement",
        isPartnerManaged = false,
    ),
    /**
     * The only entry marked as partner managed.
     */
    ONEDRAW_DIGIO("onedraw_digio_otp_consent_document", isPartnerManaged = true),
    ONEDRAW_DRAFT_AGREEMENT("onedraw", isPartnerManaged = false),
    ONEDRAW_FIXED_INTEREST("onedraw-fixed-interest", isPartnerManaged = false),
    ONEDRAW_FIXED_INTEREST_COVER_SHEET(
        "onedraw-fixed-int-cover-sheet",
        isPartnerManaged = false,
    ),
    BORROWING_TERMS("borrowing_terms", isPartnerManaged = false),
    SELFIE("selfie", isPartnerManaged = false),
    ;

    companion object {
        /**
         * Convert raw value - other, "" or empty ones will be returned as
         * null.
         */
        fun fromRawValue(rawValue: String?): UserConsentRecordType? {
            // This is a case-sensitive linear match on rawValue. For example, "onedraw" gives
            // ONEDRAW_DRAFT_AGREEMENT, while "ONEDRAW" or "onedraw_fixed_interest" give null,
            // since letter case, hyphens and underscores must all match exactly.
            return entries.find { it.rawValue == rawValue }
        }
    }
}
