/*
 * Records why and at which stage a loan was closed, as a Serializable pair of a rejection reason
 * and a trigger. Reasons are looked up from numeric codes through fromCode, and codes with no
 * matching constant fall back to GENERIC_REASON carrying that code.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import java.io.Serializable
import app.work.CollectionUtils

data class ClosureData(
    val rejectionReason: RejectionReason,
    val trigger: LoanRejectionTrigger
) : Serializable {
    /**
     * reasonCode is a var on singleton constants, so changing it on GENERIC_REASON changes it for
     * every holder in the process; fromCode(999) leaves GENERIC_REASON.reasonCode at 999 until
     * another unmatched code replaces it.
     */
    enum class RejectionReason(var reasonCode: Int) {

        GENERIC_REASON(0) {
            override fun setRejectionReasonDynamically(reasonCode: Int): RejectionReason {
                this.reasonCode = reasonCode
                return this
            }
        },
        // KYC code
        EXISTING_PAN(200) {
            // Every constant except GENERIC_REASON ignores the argument and keeps its fixed code.
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        PAN_PERSONAL_SURVEY_MISMATCH(201) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        AADHAR_PERSONAL_SURVEY_MISMATCH(202) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        PAN_MAX_RETRIES(203) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        AADHAAR_MAX_RETRIES(204) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        SELFIE_MAX_RETRIES(205) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        AML_SERVICE_FAILURE(299) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },

        // disbursement
        YES_BANK_DISBURSEMENT_FAILURE(400) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },

        DMI_DEDUP_FAILURE(401) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },

        RAZOR_PAY_X_DISBURSEMENT_FAILURE(402) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },

        OTP_VERIFICATION_LIMIT_REACHED(403) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        LOAN_EXPIRED(500) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        },
        NOT_ENOUGH_DATA(501) {
            override fun setRejectionReasonDynamically(reasonCode: Int) = this
        };

        abstract fun setRejectionReasonDynamically(reasonCode: Int): RejectionReason

        companion object {
            /**
             * GENERIC_REASON only ever takes codes no other constant holds, so the filtered list
             * has at most one element: fromCode(203) yields PAN_MAX_RETRIES, while fromCode(300)
             * finds none and returns GENERIC_REASON with reasonCode 300.
             */
            fun fromCode(code: Int): RejectionReason = (values().filter {
                it.reasonCode == code
            }).takeIf {
                it.isNotEmpty()
            }?.let { CollectionUtils.pickElement(it) } ?: GENERIC_REASON.setRejectionReasonDynamically(code)
        }
    }

    /**
     * Java serialization stores enum constants by name, so renaming one breaks reading previously
     * serialized ClosureData.
     */
    enum class LoanRejectionTrigger {
        APPROVAL_SERVICE_DECISION,
        KYC_VERIFICATION,
        LENDING_PARTNER_ASSIGNMENT,
        RAILS_DISBURSEMENT,
        LOAN_REJECTED,
        ADMIN_PPANEL
    }
}
