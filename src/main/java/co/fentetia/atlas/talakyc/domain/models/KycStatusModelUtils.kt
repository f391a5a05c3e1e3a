/*
 * Extension helpers that pull the KYC document list out of any status model and test one document
 * for pending user input.
 */
package co.fentetia.atlas.talakyc.domain.models

import co.fentetia.atlas.kyc.core.models.KycFailed
import co.fentetia.atlas.kyc.core.models.KycPendingBackend
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.kyc.core.models.KycProcessingBackend
import co.fentetia.atlas.kyc.core.models.KycRetry
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.kyc.core.models.KycSuccess

fun KycStatusModel.getKycDocuments(): List<KycStatusModel.KycDocument> {
  // Pending-backend and failed statuses give an empty list. Processing-backend reads kycDocuments,
  // and the other statuses read kyc.
  return when (this) {
    is KycSuccess -> kyc
    is KycPendingBackend -> emptyList()
    is KycPendingUserInput -> kyc
    is KycFailed -> emptyList()
    is KycRetry -> kyc
    is KycProcessingBackend -> kycDocuments
  }
}

fun KycStatusModel.KycDocument.isPendingUserInput(): Boolean {
  return this.verificationStatus == KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT
}
