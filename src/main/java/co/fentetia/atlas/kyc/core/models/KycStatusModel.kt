/*
 * Groups the KYC data types under one sealed class. Each KycDocument pairs a type and verification
 * status with optional URLs, failure reasons, an Error and VerificationAuthorityData. All of these
 * records are Serializable, so a whole document can be passed as one value.
 */
package co.fentetia.atlas.kyc.core.models

import java.io.Serializable

sealed class KycStatusModel {
    /**
     * verificationStatus is the only var here, so a document's status can be changed in place
     * while every other field stays fixed; skipUrl defaults to null.
     */
    data class KycDocument(
        val type: KycDocumentType,
        val documentTitle: String,
        val documentDescription: String,
        var verificationStatus: KycVerificationStatus,
        val redirectUrl: String?,
        val resourceUrl: String?,
        val failureReasons: List<String>?,
        val error: Error?,
        val verificationAuthority: String?,
        val verificationAuthorityData: VerificationAuthorityData?,
        val skipUrl: String? = null,
    ) : Serializable

    data class VerificationAuthorityData(
        val sdkUrl: String?,
        val metadataUrl: String?,
        val nationalIdSuffix: String?,
        val nationalIdExpiry: String?,
        val dob: String?,
        val completionUrl: String? = null,
    ) : Serializable

    /**
     * KycSuccess accepts only SUCCESS from these values.
     */
    enum class KycVerificationStatus {
        PENDING_BACKEND,
        PENDING_USER_INPUT,
        PROCESSING_BACKEND,
        RETRY,
        FAILED,
        SUCCESS,
    }

    enum class KycDocumentType {
        PAN,
        AADHAAR,
        SELFIE,
        MX_KYC,
        KE_DTB_KYC,
        PH_KYC,
        INCODE,
        VN_CIMB,
    }

    data class Error(
        val code: Int?,
        val reason: String?,
        val metadata: Metadata?,
    ) : Serializable

    data class Metadata(
        val phoneNumber: String?,
    ) : Serializable

    enum class PartnerAttemptStatus {
        PARTNER_ACCOUNT_LINKING_REQUIRED,
        PARTNER_ACCOUNT_LINKING_IN_PROGRESS,
    }
}
