/*
 * Empty marker interface that InfoAnalyticsImpl is bound to in ActivityScope.
 */
package co.fentetia.payment.plans.impl.create.analytics

interface InfoAnalytics
