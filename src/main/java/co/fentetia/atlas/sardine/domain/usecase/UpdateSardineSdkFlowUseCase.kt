package co.fentetia.atlas.sardine.domain.usecase

/**
 * Declares no members; implementing it requires no methods at all.
 */
interface UpdateSardineSdkFlowUseCase
