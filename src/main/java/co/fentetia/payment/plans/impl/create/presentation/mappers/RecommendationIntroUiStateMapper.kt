package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Declares no members. Anvil binds RecommendationIntroUiStateMapperImpl to it in ActivityScope.
 */
interface RecommendationIntroUiStateMapper
