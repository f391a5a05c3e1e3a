/*
 * Converts the network KYC response into the domain KycStatusModel. The top-level verification
 * status picks which model subtype is built, and each document in the response goes through
 * toKycDocumentModel. Missing or empty required data throws instead of falling back to a default:
 * requireNotNull and require throw IllegalArgumentException, and check throws
 * IllegalStateException. Callers go through map, which only delegates to the companion extension,
 * and @JvmStatic exposes the companion extensions as static methods to Java.
 */
package co.fentetia.atlas.survey.talakyc.data

import co.fentetia.atlas.data.common.DataSourceToDomainMapper
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.kyc.core.models.KycFailed
import co.fentetia.atlas.kyc.core.models.KycPendingBackend
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.kyc.core.models.KycProcessingBackend
import co.fentetia.atlas.kyc.core.models.KycRetry
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.kyc.core.models.KycSuccess
import co.fentetia.atlas.survey.talakyc.data.network.response.KycServiceResponse

class KycServiceResponseDataToKycModelMapper :
    DataSourceToDomainMapper<KycServiceResponse.KycServiceResponseData, KycStatusModel> {
    companion object {
        @JvmStatic
        fun KycServiceResponse.KycServiceResponseData.toKycStatusModel(): KycStatusModel {
            // Throws on a null status, and smart-casts it so the when below needs no null branch.
            requireNotNull(this.kycVerificationStatus)

            return when (this.kycVerificationStatus) {
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.PENDING_BACKEND -> KycPendingBackend(
                    kycVerificationStatus = KycStatusModel.KycVerificationStatus.PENDING_BACKEND
                )

                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.PENDING_USER_INPUT -> {
                    // A PENDING_USER_INPUT response must carry at least one document: a null list
                    // fails here, and an empty list fails the check on the next line.
                    requireNotNull(this.kycDocuments)
                    check(this.kycDocuments.isNotEmpty())

                    KycPendingUserInput(
                        kycVerificationStatus = KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT,
                        kyc = this.kycDocuments.map { kycDocument -> kycDocument.toKycDocumentModel() },
                        partnerAttemptStatus = when (this.kycAttemptStatus) {
                            KycServiceResponse.KycServiceResponseData.KycAttemptStatus.PARTNER_ACCOUNT_LINKING_REQUIRED -> {
                                KycStatusModel.PartnerAttemptStatus.PARTNER_ACCOUNT_LINKING_REQUIRED
                            }

                            KycServiceResponse.KycServiceResponseData.KycAttemptStatus.PARTNER_ACCOUNT_LINKING_IN_PROGRESS -> {
                                KycStatusModel.PartnerAttemptStatus.PARTNER_ACCOUNT_LINKING_IN_PROGRESS
                            }

                            null -> null
                        },
                        otpVerificationRequired = this.metadata?.otpVerificationRequired == true,
                        partnerVerificationId = this.metadata?.verificationId?.toString()
                    )
                }

                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.PROCESSING_BACKEND -> {
                    KycProcessingBackend(
                        kycVerificationStatus = KycStatusModel.KycVerificationStatus.PROCESSING_BACKEND,
                        kycDocuments = this.kycDocuments.map { kycDocument -> kycDocument.toKycDocumentModel() }
                    )
                }

                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.RETRY -> {
                    requireNotNull(this.kycDocuments)
                    check(this.kycDocuments.isNotEmpty())

                    KycRetry(
                        kycVerificationStatus = KycStatusModel.KycVerificationStatus.RETRY,
                        kyc = this.kycDocuments.map { kycDocument ->
                            if (kycDocument.verificationStatus ==
                                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.RETRY
                            ) {
                                requireNotNull(kycDocument.failureReasons) {
                                    "failureReasons can't be null when KYC is in RETRY state"
                                }
                                require(kycDocument.failureReasons.isNotEmpty()) {
                                    "failureReasons can't be empty when KYC is in RETRY state"
                                }
                            }
                            kycDocument.toKycDocumentModel()
                        }
                    )
                }

                // A FAILED result carries no documents, so any documents in the response are
                // dropped.
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.FAILED -> {
                    KycFailed(
                        kycVerificationStatus = KycStatusModel.KycVerificationStatus.FAILED
                    )
                }

                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.SUCCESS -> {
                    // Here, too, the document list has no emptiness check.
                    KycSuccess(
                        kycVerificationStatus = KycStatusModel.KycVerificationStatus.SUCCESS,
                        kyc = this.kycDocuments.map { kycDocument -> kycDocument.toKycDocumentModel() }
                    )
                }
            }
        }

        @JvmStatic
        fun KycServiceResponse.KycServiceResponseData.KycDocument.toKycDocumentModel(): KycStatusModel.KycDocument {
            // Both checks run before either when, so the whens below see non-null values.
            requireNotNull(this.type) { "KycDocument.type can not be null" }
            requireNotNull(this.verificationStatus) { "KycDocument.verificationStatus can not be null" }

            // Because this when is used as an expression, adding a value to the response enum
            // stops compilation until a branch for it is added here.
            val type = when (this.type) {
                KycServiceResponse.KycServiceResponseData.KycDocumentType.PAN -> KycStatusModel.KycDocumentType.PAN
                KycServiceResponse.KycServiceResponseData.KycDocumentType.AADHAAR -> KycStatusModel.KycDocumentType.AADHAAR
                KycServiceResponse.KycServiceResponseData.KycDocumentType.SELFIE -> KycStatusModel.KycDocumentType.SELFIE
                KycServiceResponse.KycServiceResponseData.KycDocumentType.MX_KYC -> KycStatusModel.KycDocumentType.MX_KYC
                KycServiceResponse.KycServiceResponseData.KycDocumentType.KE_DTB_KYC -> KycStatusModel.KycDocumentType.KE_DTB_KYC
                KycServiceResponse.KycServiceResponseData.KycDocumentType.INCODE -> KycStatusModel.KycDocumentType.INCODE
                KycServiceResponse.KycServiceResponseData.KycDocumentType.PH_KYC -> KycStatusModel.KycDocumentType.PH_KYC
                KycServiceResponse.KycServiceResponseData.KycDocumentType.VN_CIMB -> KycStatusModel.KycDocumentType.VN_CIMB
            }

            // A missing title or description becomes an empty string, so the model's text fields
            // are never null.
            val documentTitle = this.documentTitle ?: ""
            val documentDescription = this.documentDescription ?: ""

            val verificationStatus = when (this.verificationStatus!!) {
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.PENDING_BACKEND -> KycStatusModel.KycVerificationStatus.PENDING_BACKEND
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.PENDING_USER_INPUT -> KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.PROCESSING_BACKEND -> KycStatusModel.KycVerificationStatus.PROCESSING_BACKEND
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.RETRY -> KycStatusModel.KycVerificationStatus.RETRY
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.FAILED -> KycStatusModel.KycVerificationStatus.FAILED
                KycServiceResponse.KycServiceResponseData.KycVerificationStatus.SUCCESS -> KycStatusModel.KycVerificationStatus.SUCCESS
            }

            // These four values are copied as they are and may be null.
            val redirectUrl = this.redirectUrl
            val resourceUrl = this.resourceUrl
            val failureReasons = this.failureReasons
            // A null error stays null. Otherwise only code, reason and the phone number from its
            // metadata are kept, and a null metadata stays null.
            val error = this.error?.let {
                KycStatusModel.Error(
                    code = it.code,
                    reason = it.reason,
                    metadata = it.metadata?.let { metadata ->
                        KycStatusModel.Metadata(
                            phoneNumber = metadata.phoneNumber
                        )
                    }
                )
            }
            val verificationAuthority = this.verificationAuthority
            // This object is always built, even when the response has no authority data; in that
            // case all five of its fields are null.
            val verificationAuthorityData = KycStatusModel.VerificationAuthorityData(
                sdkUrl = this.verificationAuthorityData?.sdkUrl,
                metadataUrl = this.verificationAuthorityData?.metadataUrl,
                nationalIdSuffix = this.verificationAuthorityData?.nationalIdSuffix,
                nationalIdExpiry = this.verificationAuthorityData?.nationalIdExpiry,
                dob = this.verificationAuthorityData?.dob
            )
            val skipUrl = this.skipUrl

            return KycStatusModel.KycDocument(
                type = type,
                documentTitle = documentTitle,
                documentDescription = documentDescription,
                verificationStatus = verificationStatus,
                redirectUrl = redirectUrl,
                resourceUrl = resourceUrl,
                failureReasons = failureReasons,
                error = error,
                verificationAuthority = verificationAuthority,
                verificationAuthorityData = verificationAuthorityData,
                skipUrl = skipUrl
            )
        }
    }

    /**
     * This entry point for the mapper interface has the same preconditions and exceptions as
     * toKycStatusModel.
     */
    override fun map(input: KycServiceResponse.KycServiceResponseData): KycStatusModel = input.toKycStatusModel()
}
