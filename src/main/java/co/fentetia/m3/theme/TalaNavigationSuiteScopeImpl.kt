package co.fentetia.m3.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.graphics.Color
import navigation.NavigationItemColors

@ExperimentalFoundationApi
internal class TalaNavigationSuiteScopeImpl(
    val colors: NavigationItemColors,
    val indicatorColor: Color,
) : TalaNavigationSuiteScope {
    /**
     * Starts empty and stays mutable, so added items accumulate in order.
     */
    val items: MutableList<NavigationSuiteItemData> = mutableListOf()
}
