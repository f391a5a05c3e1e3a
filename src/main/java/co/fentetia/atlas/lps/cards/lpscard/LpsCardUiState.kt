package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money

/**
 * The card that the LPS home card shows for the account's status. LpsCardViewModelImpl sets it and
 * LpsCardStandard draws it; shouldExecuteSideEffects is true only on a new status, so analytics and
 * navigation of the card run once.
 */
sealed interface LpsCardUiState {
    data class ApplicationCard(val accountStatus: AccountStatus.Application) : LpsCardUiState

    data class VerifyingKycCard(val accountId: Long, val kycInfo: KycRequirementInfo) : LpsCardUiState

    sealed interface PartnerAccountLinkingCard : LpsCardUiState {
        data class Required(val accountId: Long) : PartnerAccountLinkingCard
        data class InProgress(val accountId: Long) : PartnerAccountLinkingCard
    }

    data class ApprovedCard(val credit: Money, val shouldExecuteSideEffects: Boolean) : LpsCardUiState

    data class DrawAvailableCard(
        val status: AccountStatus.DrawAvailable,
        val hasPayoffAmount: Boolean,
        val shouldExecuteSideEffects: Boolean,
    ) : LpsCardUiState

    data object DrawConsentCard : LpsCardUiState

    sealed interface SelfieVerificationState : LpsCardUiState {
        val launchingFlow: SelfieLaunchingFlow

        fun getSelfieLaunchingFlow(): SelfieLaunchingFlow = launchingFlow

        data class SelfieRequiredCard(
            val documentName: String,
            override val launchingFlow: SelfieLaunchingFlow,
        ) : SelfieVerificationState

        data class SelfieFailedCard(
            val documentName: String,
            override val launchingFlow: SelfieLaunchingFlow,
        ) : SelfieVerificationState

        data class SelfieUnderReviewCard(
            override val launchingFlow: SelfieLaunchingFlow,
        ) : SelfieVerificationState

        /** Where the selfie flow goes on after the selfie is taken. */
        sealed interface SelfieLaunchingFlow {
            data class ContractSigning(val product: String, val productItemId: Long) : SelfieLaunchingFlow
            data object Disbursement : SelfieLaunchingFlow
        }
    }

    sealed interface DocSigningState : LpsCardUiState {
        data object DocSigningInProgressCard : DocSigningState
        data class DocSigningFailedCard(val accountStatus: AccountStatus.DrawAvailable) : DocSigningState
    }

    data class DrawnCard(
        val accountStatus: AccountStatus.Drawn,
        val shouldExecuteSideEffects: Boolean,
    ) : LpsCardUiState

    data class DisbursementCard(
        val disbursement: AccountStatus.Disbursement,
        val isUserActionPending: Boolean,
        val shouldExecuteSideEffects: Boolean,
    ) : LpsCardUiState

    data class MandateSetupRequiredCard(
        val accountStatus: AccountStatus.Disbursement,
        val mandateSetupUrl: String,
        val product: String,
        val drawId: Long,
    ) : LpsCardUiState

    data object MandateSetupProcessing : LpsCardUiState

    data class ExpiredCard(val shouldExecuteSideEffects: Boolean) : LpsCardUiState

    data object DeclinedCard : LpsCardUiState

    data class RejectedCard(
        val status: AccountStatus.Rejected,
        val shouldExecuteSideEffects: Boolean,
        val productType: ProductType,
    ) : LpsCardUiState

    data object CanceledCard : LpsCardUiState

    data object UnknownCard : LpsCardUiState

    data class DataRescoringCard(val creditLimit: Money) : LpsCardUiState

    data object DataProcessingCard : LpsCardUiState

    data class DecisionPending(val shouldExecuteSideEffects: Boolean) : LpsCardUiState

    data class ClosedCard(val accountStatus: AccountStatus.Closed) : LpsCardUiState
}
