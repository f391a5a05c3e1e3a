/*
 * Memberless interface; ActionableErrorAnalyticsImpl implements it and adds logOopsError outside
 * it.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

interface ActionableErrorAnalytics
