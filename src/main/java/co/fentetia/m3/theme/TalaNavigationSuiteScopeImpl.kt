/*
 * Implements the empty scope with the item colours and indicator colour shared by a suite, plus an
 * initially empty mutable list gathering NavigationSuiteItemData entries.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors

@ExperimentalFoundationApi
internal class TalaNavigationSuiteScopeImpl(
    val colors: NavigationSuiteItemColors,
    val indicatorColor: Color,
) : TalaNavigationSuiteScope {
    val items: MutableList<NavigationSuiteItemData> = mutableListOf()
}
