package co.fentetia.cashin.domain.usecase

/**
 * Declares no members, so it adds no contract beyond its type.
 */
interface GetPaymentChannelCategoriesUseCase
