package co.fentetia.payment.plans.impl.create.domain.usecases

/**
 * Declares no members.
 */
interface GetOfferVariantsUseCase
