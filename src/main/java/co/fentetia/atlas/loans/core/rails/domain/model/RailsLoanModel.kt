/*
 * Sealed root of the loan states: each subclass overrides railsStatus, passes it to this
 * constructor and checks in its own init that the value fits that state. Because the class is
 * sealed, a when over its subclasses can be exhaustive. It also holds the nested status enum and
 * the document and contract types the subclasses carry.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import com.google.gson.annotations.SerializedName

sealed class RailsLoanModel(
    open val railsStatus: RailsStatus
) {

    enum class RailsStatus {
        BANK_DETAILS_PENDING,
        CONTRACT_PENDING,
        OTP_VERIFICATION_PENDING,
        THIRD_PARTY_DISBURSEMENT,
        UNABLE_TO_VERIFY,
        REPAYMENT_FAILURE,
        REPAYMENT_INPROGRESS,
        DISBURSED,
        PARTIALLY_REPAID,
        LOAN_COMPLETED,
        CANCELLATION,
        SANCTION_LETTER_KFS_DOWNLOAD_PENDING,
        SANCTION_LETTER_KFS_DISPLAY_PENDING,
        SANCTION_LETTER_KFS_DOWNLOAD_FAILURE
    }

    /**
     * Gson reads the id from the JSON key SANCTION_LETTER_AND_KFS rather than from the property
     * name.
     */
    data class Documents(
        @SerializedName("SANCTION_LETTER_AND_KFS")
        val sanctionLetterAndKfsId: String
    )

    /**
     * contractUrl is always required, while fileHandleId may be null.
     */
    data class ContractDetails(
        val contractUrl: String,
        val fileHandleId: String?
    )
}
