package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import co.fentetia.atlas.home.tabsnavigation.domain.Tab

import java.util.Locale

/** describes the lowercase enum name of this tab. */
internal fun Tab.toAnalyticsName(): String = name.lowercase(Locale.ROOT)
