package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

/**
 * Bound to HomeTabsNavigationAnalyticsImpl in ActivityScope; logs a click on a tab or on the help
 * centre under its analytics name.
 */
interface HomeTabsNavigationAnalytics {
    fun logScreenEvent(name: String)
}
