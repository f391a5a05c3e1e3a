package co.fentetia.payment.plans.impl.create.presentation.mappers

/**
 * Declares no members. Anvil binds RecommendationIntroConfirmationUiModelMapperImpl to it in
 * ActivityScope.
 */
interface RecommendationIntroConfirmationUiModelMapper
