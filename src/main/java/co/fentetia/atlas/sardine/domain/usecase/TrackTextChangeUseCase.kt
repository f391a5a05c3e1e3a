package co.fentetia.atlas.sardine.domain.usecase

/**
 * Empty interface, so an implementer needs no overrides to satisfy it.
 */
interface TrackTextChangeUseCase
