package co.fentetia.cashin.domain.usecase

/**
 * Declares no members. Callers of getScreenParameters must hold the Impl type.
 */
interface GetThirdPartyPaymentScreenParametersUseCase
