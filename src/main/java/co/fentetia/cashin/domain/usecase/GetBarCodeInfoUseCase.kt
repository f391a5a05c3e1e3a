package co.fentetia.cashin.domain.usecase

/**
 * Has no members, so it carries no contract beyond its type.
 */
interface GetBarCodeInfoUseCase
