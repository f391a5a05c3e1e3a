package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Declares no members. Anvil binds OfferPlanSelectionUiStateMapperImpl to it in ActivityScope.
 */
interface OfferPlanSelectionUiStateMapper
