package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData

/**
 * Use case for checking if the withdrawal flow (cash-out) can be launched.
 * This validates account state and ensures the line of credit is accepted before proceeding.
 *
 * If the account state is APPROVED, this use case automatically accepts the line
 * of credit before returning Success, ensuring the account is ready for disbursement.
 */
interface CanLaunchWithdrawalFlowUseCase {
    /**
     * Suspends while it fetches account data, and it may change account state by accepting the
     * line.
     */
    suspend fun execute(): Result

    sealed interface Result {
        data class Success(val drawAvailableData: DrawAvailableData) : Result
        /**
         * Carries only the ErrorType, with no message or cause from the failed request.
         */
        data class Error(val errorType: ErrorType) : Result
    }

    /**
     * Each value maps to exactly one failing step in the implementation.
     */
    enum class ErrorType {
        ERROR_GETTING_ACCOUNT_INFO,
        ERROR_ACCEPTING_LINE,
        ACCOUNT_IN_WRONG_STATE,
        WRONG_PRODUCT_TYPE
    }
}
