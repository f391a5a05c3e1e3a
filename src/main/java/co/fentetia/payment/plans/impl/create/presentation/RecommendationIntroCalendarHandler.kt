package co.fentetia.payment.plans.impl.create.presentation

/**
 * This interface has no members. It is only used as the injection type for
 * RecommendationIntroCalendarHandlerImpl.
 */
interface RecommendationIntroCalendarHandler
