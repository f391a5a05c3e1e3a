package co.fentetia.cashin.domain.usecase

/**
 * Declares no members. isEnabled is reachable only through the Impl type.
 */
interface IsCiTiabEnabledUseCase
