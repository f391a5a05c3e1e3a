/*
 * Sealed base for KYC status models, where subclasses such as KycRetry and KycSuccess each require
 * one fixed KycVerificationStatus at construction.
 */
package co.fentetia.atlas.kyc.api.models

import java.io.Serializable

sealed class KycStatusModel {

  /**
   * Only verificationStatus is var, so a document's status can change in place while its other
   * fields stay fixed.
   */
  data class KycDocument(
    val type: KycDocumentType,
    val documentTitle: String,
    val documentDescription: String,
    var verificationStatus: KycVerificationStatus,
    val redirectUrl: String?,
    val resourceUrl: String?,
    val failureReasons: List<String>?
  ) : Serializable;

  enum class KycVerificationStatus {
    PENDING_BACKEND,
    PENDING_USER_INPUT,
    PROCESSING_BACKEND,
    RETRY,
    FAILED,
    SUCCESS
  }

  enum class KycDocumentType {
    PAN,
    AADHAAR,
    SELFIE,
    MX_KYC
  }
}
