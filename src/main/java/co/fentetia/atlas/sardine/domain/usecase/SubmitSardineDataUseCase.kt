package co.fentetia.atlas.sardine.domain.usecase

/**
 * Declares nothing, so any class can implement it without overrides.
 */
interface SubmitSardineDataUseCase
