/*
 * Empty marker interface that FrequencySelectionAnalyticsImpl is bound to in ActivityScope.
 */
package co.fentetia.payment.plans.impl.create.analytics

interface FrequencySelectionAnalytics
