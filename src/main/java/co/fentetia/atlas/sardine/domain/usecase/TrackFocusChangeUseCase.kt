package co.fentetia.atlas.sardine.domain.usecase

/**
 * No members here; implementing it adds no required methods.
 */
interface TrackFocusChangeUseCase
