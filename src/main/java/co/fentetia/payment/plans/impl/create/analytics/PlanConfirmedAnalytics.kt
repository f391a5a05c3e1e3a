/*
 * Memberless type under which the plan-confirmed Amplitude logger is bound.
 */
package co.fentetia.payment.plans.impl.create.analytics

interface PlanConfirmedAnalytics
