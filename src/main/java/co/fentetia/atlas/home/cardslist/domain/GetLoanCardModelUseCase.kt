package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import kotlinx.coroutines.flow.Flow

/**
 * The loan's card: its aggregated status, or the waiver offer that replaces it.
 */
interface GetLoanCardModelUseCase {
    fun execute(): Flow<LoanCardModel>
}
