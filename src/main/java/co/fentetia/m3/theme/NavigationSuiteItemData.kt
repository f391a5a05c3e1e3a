/*
 * Holds the arguments for one navigation suite item; TalaNavigationSuiteScopeImpl gathers these in
 * its items list.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors

/**
 * As a data class it compares lambdas and Modifier by equals, so new lambda instances make
 * otherwise equal items differ.
 */
@Immutable
internal data class NavigationSuiteItemData(
    val selected: Boolean,
    val onClick: () -> Unit,
    val icon: @Composable () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean = true,
    val label: @Composable () -> Unit,
    val alwaysShowLabel: Boolean = true,
    val badge: (@Composable () -> Unit)? = null,
    val colors: NavigationSuiteItemColors?,
    val interactionSource: MutableInteractionSource? = null,
    val indicatorColor: Color
)
