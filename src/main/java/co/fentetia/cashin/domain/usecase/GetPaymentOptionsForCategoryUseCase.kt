package co.fentetia.cashin.domain.usecase

/**
 * Has no members; implementations add nothing to the contract.
 */
interface GetPaymentOptionsForCategoryUseCase
