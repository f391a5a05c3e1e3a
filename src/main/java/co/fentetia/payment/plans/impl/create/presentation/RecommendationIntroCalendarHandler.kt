/*
 * Declares the one operation for putting a payment plan into the calendar.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.payment.plans.domain.models.PaymentPlanDetail

/**
 * The injection type for RecommendationIntroCalendarHandlerImpl.
 */
interface RecommendationIntroCalendarHandler {
    fun openAddToCalendarIntent(planDetail: PaymentPlanDetail)
}
