package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase

/**
 * Anvil binds GetPaymentInstructionsComponentDataUseCaseImpl to this interface in ActivityScope.
 */
interface GetPaymentInstructionsComponentDataUseCase
