package co.fentetia.atlas.waiver.domain.usecase

import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.domain.models.Money

/**
 * Implemented by GetWaiverCardUiStateUseCaseImpl; declares the members that its callers use.
 */
interface GetWaiverCardUiStateUseCase {
    suspend fun execute(currentBalance: Money): WaiverCardUiState
}
