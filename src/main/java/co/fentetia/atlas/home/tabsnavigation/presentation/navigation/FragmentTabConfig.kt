/*
 * Pairs a tab's fragment class with the arguments it is created with.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import android.os.Bundle

data class FragmentTabConfig(
    val clazz: Class<*>,
    val arguments: Bundle = Bundle(0)
)
