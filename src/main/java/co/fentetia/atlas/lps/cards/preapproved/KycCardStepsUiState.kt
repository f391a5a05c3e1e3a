package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.common.core.domain.models.Money

sealed interface KycCardStepsUiState{
    data object Loading: KycCardStepsUiState
    /**
     * KycInProgress and ReSubmitKyc carry the same fields, so the screen must branch on the type,
     * not the contents.
     */
    data class KycInProgress(val steps: ArrayList<Steps>, val accountId: Long): KycCardStepsUiState
    data object KycInReview: KycCardStepsUiState
    /**
     * throwable may be null.
     */
    data class Error(val throwable: Throwable?): KycCardStepsUiState
    data class ReSubmitKyc(val steps: ArrayList<Steps>, val accountId: Long): KycCardStepsUiState
    data class StartKyc(val approvedAmount: Money, val accountId: Long): KycCardStepsUiState

}
