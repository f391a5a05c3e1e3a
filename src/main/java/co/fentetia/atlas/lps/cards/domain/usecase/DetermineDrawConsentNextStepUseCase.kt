/*
 * Defines a suspending contract that maps one account to the next step of its draw consent flow,
 * chosen from a sealed set of outcomes.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

interface DetermineDrawConsentNextStepUseCase {
    sealed interface Result {
        data object ReviewLineSummary : Result
        data object ReviewInstallmentsTerms : Result
        data class SelfieVerificationRequired(val documentName: String) : Result
        data object SelfieVerificationInReview : Result
        data class SelfieFailed(val documentName: String) : Result
        data object DocSigningInProgress : Result
        /**
         * The throwable is nullable, so an error step may carry no cause.
         */
        data class Error(val throwable: Throwable?) : Result
    }

    suspend fun determineOneDrawNextStep(oneDrawAccount: LpsAccount): DetermineDrawConsentNextStepUseCase.Result
}
