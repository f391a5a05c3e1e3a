package co.fentetia.atlas.waiver.domain.usecase

import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.domain.models.Money

/**
 * The waiver card for the current balance. Anvil binds GetWaiverCardUiStateUseCaseImpl to this type.
 */
interface GetWaiverCardUiStateUseCase {
    suspend fun execute(currentBalance: Money): WaiverCardUiState
}
