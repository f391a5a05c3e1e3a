package co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

/**
 * Accepts the approved line offer so the user can borrow from it.
 */
interface LpsApprovedV2BorrowUseCase {
    sealed interface Result {
        /** The account after accepting; null when the flow goes on elsewhere (the offer details screen). */
        data class Success(val accountStatus: AccountStatus?) : Result
        data class Error(val throwable: Throwable?) : Result
    }
}
