package co.fentetia.payment.plans.navigation

/**
 * Declares no members, so implementing it needs no extra code.
 */
interface PaymentPlanDetailNavigator
