package co.fentetia.atlas.workmanager.domain

/**
 * Declares no members. invoke is reachable only through the Impl type.
 */
interface SubscribeToWorkInProgressStateUseCase
