/*
 * Describes the JSON body of a KYC service call as a BaseResponseAtlas whose payload is
 * KycServiceResponseData, with field names read by Gson. The payload carries an overall
 * verification status, a list of per-document entries, and optional attempt state and metadata.
 * Each document entry holds its own status, links, failure details and authority data, and the
 * nested types model its error and authority fields.
 */
package co.fentetia.atlas.survey.talakyc.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class KycServiceResponse : BaseResponseAtlas<KycServiceResponse.KycServiceResponseData>() {
    /**
     * kycVerificationStatus and kycDocuments are declared non-null, while attempt status and
     * metadata default to null.
     */
    data class KycServiceResponseData(
        val kycVerificationStatus: KycVerificationStatus,
        val kycDocuments: List<KycDocument>,
        val kycAttemptStatus: KycAttemptStatus? = null,
        val metadata: KycDataMetadata? = null
    ) : ResponseDataAtlas {

        data class KycDataMetadata(
            @SerializedName(value = "otpVerificationRequired")
            val otpVerificationRequired: Boolean?,
            @SerializedName(value = "verificationId")
            val verificationId: Int?
        )

        enum class KycVerificationStatus {
            PENDING_BACKEND, PENDING_USER_INPUT, PROCESSING_BACKEND, RETRY, FAILED, SUCCESS
        }

        enum class KycAttemptStatus {
            PARTNER_ACCOUNT_LINKING_REQUIRED, PARTNER_ACCOUNT_LINKING_IN_PROGRESS
        }

        enum class KycDocumentType {
            PAN, AADHAAR, SELFIE, MX_KYC, KE_DTB_KYC, INCODE, PH_KYC, VN_CIMB
        }

        /**
         * verificationStatus is the only var in these types, so a document's status can be changed
         * after parsing while its other fields stay fixed.
         */
        data class KycDocument(
            val type: KycDocumentType?,
            val documentTitle: String?,
            val documentDescription: String?,
            var verificationStatus: KycVerificationStatus?,
            val redirectUrl: String?,
            val resourceUrl: String?,
            val failureReasons: List<String>?,
            val error: Error?,
            val verificationAuthority :String?,
            val verificationAuthorityData: VerificationAuthorityData?,
            val skipUrl: String?
        )

        data class Error(
            val code: Int?,
            val reason: String?,
            val metadata: Metadata?
        )

        data class Metadata(
            val phoneNumber: String?
        )

        /**
         * metadataUrl is filled from the JSON key "metaDataUrl"; the other annotated keys match
         * their property names.
         */
        data class VerificationAuthorityData(
            val sdkUrl: String?,
            @SerializedName(value = "metaDataUrl")
            val metadataUrl: String?,
            @SerializedName(value = "nationalIdSuffix")
            val nationalIdSuffix: String?,
            @SerializedName(value = "nationalIdExpiry")
            val nationalIdExpiry: String?,
            @SerializedName(value = "dob")
            val dob: String?
        )

    }
}
