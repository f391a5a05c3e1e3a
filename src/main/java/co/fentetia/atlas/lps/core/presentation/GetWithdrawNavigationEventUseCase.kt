package co.fentetia.atlas.lps.core.presentation

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData

/**
 * Common use case which resolves DrawAvailableData to a withdrawal navigation event for LPS products.
 */
interface GetWithdrawNavigationEventUseCase {
    fun resolveWithdrawNavigationEvent(drawAvailableData: DrawAvailableData): LpsWithdrawNavigationEvent
}
