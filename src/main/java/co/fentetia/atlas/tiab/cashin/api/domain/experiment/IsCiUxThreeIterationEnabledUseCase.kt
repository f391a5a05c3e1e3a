package co.fentetia.atlas.tiab.cashin.api.domain.experiment

/**
 * Declares no members, so it can only serve as a type to depend on.
 */
interface IsCiUxThreeIterationEnabledUseCase
