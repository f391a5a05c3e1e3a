package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Declares no members. Anvil binds OfferPlanSuccessUiStateMapperImpl to it in ActivityScope.
 */
interface OfferPlanSuccessUiStateMapper
