package co.fentetia.atlas.lps.core.presentation

/**
 * Common use case which resolves DrawAvailableData to a withdrawal navigation event for LPS products.
 */
interface GetWithdrawNavigationEventUseCase
