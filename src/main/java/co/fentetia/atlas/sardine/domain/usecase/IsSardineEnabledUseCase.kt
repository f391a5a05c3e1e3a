package co.fentetia.atlas.sardine.domain.usecase

/**
 * Empty interface: implementing classes owe no methods to satisfy it.
 */
interface IsSardineEnabledUseCase
