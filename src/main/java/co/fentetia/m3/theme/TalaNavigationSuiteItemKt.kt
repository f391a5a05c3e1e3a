/*
 * Appends one navigation entry to a suite scope's item list, pairing the caller's state, handler,
 * icon and label with the scope's colors.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
fun TalaNavigationSuiteScope.addItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
) {
    // Only a TalaNavigationSuiteScopeImpl receiver works; any other scope throws
    // ClassCastException here.
    val impl = this as TalaNavigationSuiteScopeImpl
    impl.items.add(
        NavigationSuiteItemData(
            selected = selected,
            onClick = onClick,
            icon = icon,
            modifier = modifier,
            label = label,
            colors = impl.colors,
            indicatorColor = impl.indicatorColor
        )
    )
}
