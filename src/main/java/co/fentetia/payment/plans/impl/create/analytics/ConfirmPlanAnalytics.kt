/*
 * Empty marker interface that ConfirmPlanAnalyticsImpl is bound to in ActivityScope.
 */
package co.fentetia.payment.plans.impl.create.analytics

interface ConfirmPlanAnalytics
