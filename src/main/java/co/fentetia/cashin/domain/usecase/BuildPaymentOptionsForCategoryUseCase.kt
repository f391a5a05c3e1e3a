package co.fentetia.cashin.domain.usecase

/**
 * Has no members, so buildPaymentOptions is reachable only through the Impl type.
 */
interface BuildPaymentOptionsForCategoryUseCase
