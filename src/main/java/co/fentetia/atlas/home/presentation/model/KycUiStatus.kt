/*
 * Defines the base type for KYC display states and maps a list of identity-proof upload states,
 * plus the KYC model, into a LoanAndKycInfo for one loan. Upload states take priority. A failed
 * upload, uploads in progress, or everything uploaded each fix the UI status, and only otherwise
 * does the KYC model's own case decide it. Every branch attaches the same document list from
 * getKycDocuments.
 */
package co.fentetia.atlas.home.presentation.model

import co.fentetia.atlas.kyc.core.models.KycFailed
import co.fentetia.atlas.kyc.core.models.KycPendingBackend
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.kyc.core.models.KycProcessingBackend
import co.fentetia.atlas.kyc.core.models.KycRetry
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.kyc.core.models.KycSuccess
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploadError
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploaded
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploading

/**
 * Sealed, so the UI states are limited to the subclasses in this package; each is a singleton
 * object compared by identity.
 */
public sealed class KycUiStatus

fun List<IdentityProofStatus>.toLoanAndKycInfo(
    loan: Loan,
    kycStatusModel: KycStatusModel
): AggregatedLoanStatusInfo.LoanAndKycInfo =
    when {
        // Checked first, so one failed upload outranks everything else in the list; for example,
        // [Uploading, UploadError] gives KycRetryUploadUiStatus.
        any { it is IdentityProofUploadError } -> {
            AggregatedLoanStatusInfo.LoanAndKycInfo(
                loan = loan,
                kycDocuments = kycStatusModel.getKycDocuments(),
                kycUiStatus = KycRetryUploadUiStatus
            )
        }

        // Needs at least one upload still running, with every other entry already uploaded, as in
        // [Uploading, Uploaded]; an entry of any other kind sends the list on to the later checks.
        isNotEmpty() && any { it is IdentityProofUploading } &&
            all { it is IdentityProofUploading || it is IdentityProofUploaded } -> {
            AggregatedLoanStatusInfo.LoanAndKycInfo(
                loan = loan,
                kycDocuments = kycStatusModel.getKycDocuments(),
                kycUiStatus = KycUploadingUiStatus
            )
        }

        // isNotEmpty matters here because all is true on an empty list; without it, an empty list
        // would show processing instead of following the KYC model.
        isNotEmpty() && all { it is IdentityProofUploaded } -> {
            AggregatedLoanStatusInfo.LoanAndKycInfo(
                loan = loan,
                kycDocuments = kycStatusModel.getKycDocuments(),
                kycUiStatus = KycProcessingBackendUiStatus
            )
        }

        else -> {
            // Reached for an empty list or a mix with other kinds of entries; this when has no
            // else, so it must cover every KycStatusModel case, and a new case breaks compilation
            // until it is mapped.
            when (kycStatusModel) {
                is KycPendingBackend ->
                    AggregatedLoanStatusInfo.LoanAndKycInfo(
                        loan = loan,
                        kycDocuments = kycStatusModel.getKycDocuments(),
                        kycUiStatus = KycPendingBackendUiStatus
                    )

                is KycPendingUserInput ->
                    AggregatedLoanStatusInfo.LoanAndKycInfo(
                        loan = loan,
                        kycDocuments = kycStatusModel.getKycDocuments(),
                        kycUiStatus = KycPendingUserInputUiStatus
                    )

                is KycProcessingBackend ->
                    AggregatedLoanStatusInfo.LoanAndKycInfo(
                        loan = loan,
                        kycDocuments = kycStatusModel.getKycDocuments(),
                        kycUiStatus = KycProcessingBackendUiStatus
                    )

                is KycRetry ->
                    AggregatedLoanStatusInfo.LoanAndKycInfo(
                        loan = loan,
                        kycDocuments = kycStatusModel.getKycDocuments(),
                        kycUiStatus = KycRetryUiStatus
                    )

                is KycFailed ->
                    AggregatedLoanStatusInfo.LoanAndKycInfo(
                        loan = loan,
                        kycDocuments = kycStatusModel.getKycDocuments(),
                        kycUiStatus = KycFailedUiStatus
                    )

                is KycSuccess ->
                    AggregatedLoanStatusInfo.LoanAndKycInfo(
                        loan = loan,
                        kycDocuments = kycStatusModel.getKycDocuments(),
                        kycUiStatus = KycSuccessUiStatus
                    )
            }
        }
    }
