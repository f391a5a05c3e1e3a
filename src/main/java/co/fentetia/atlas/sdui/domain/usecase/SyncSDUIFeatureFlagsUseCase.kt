package co.fentetia.atlas.sdui.domain.usecase

/**
 * Declares no members here.
 */
interface SyncSDUIFeatureFlagsUseCase
