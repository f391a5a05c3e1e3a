/*
 * Memberless interface under which ArticlesAnalyticsImpl is bound in the activity scope.
 */
package co.fentetia.atlas.home.learntab.articles.presentation.analytics

interface ArticlesAnalytics
