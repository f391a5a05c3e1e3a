package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

/**
 * Bound to HomeTabsNavigationAnalyticsImpl in ActivityScope; declares no members itself.
 */
interface HomeTabsNavigationAnalytics
