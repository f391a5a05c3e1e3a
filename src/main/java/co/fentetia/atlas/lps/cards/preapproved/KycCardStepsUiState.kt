/*
 * Closed set of screen states for the KYC progress card, covering loading, start, in progress,
 * resubmission, review and error. The in-progress and resubmission states carry the account id
 * with per-step statuses, and StartKyc carries the approved amount.
 */
package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.common.core.domain.models.Money

sealed interface KycCardStepsUiState{
    data object Loading: KycCardStepsUiState
    data class KycInProgress(val accountId: Long, val steps: List<KycCardStepStatus>): KycCardStepsUiState
    data object KycInReview: KycCardStepsUiState
    data class Error(val throwable: Throwable?): KycCardStepsUiState
    data class ReSubmitKyc(val accountId: Long, val steps: List<KycCardStepStatus>): KycCardStepsUiState
    data class StartKyc(val accountId: Long, val approvedAmount: Money): KycCardStepsUiState

}
