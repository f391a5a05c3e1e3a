package co.fentetia.m3.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Content of the permanent drawer sheet: one drawer item per entry.
internal fun permanentDrawerSheetContent(
    items: List<NavigationSuiteItemData>,
): @Composable ColumnScope.() -> Unit = {
    items.forEach { item ->
        NavigationDrawerItem(
            label = { item.label() },
            selected = item.selected,
            onClick = item.onClick,
            modifier = item.modifier,
            icon = item.icon,
            badge = null,
            colors = item.colors?.navigationDrawerItemColors ?: NavigationDrawerItemDefaults.colors(),
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}

// Content of the navigation bar.
internal fun navigationBarContent(
    items: List<NavigationSuiteItemData>,
): @Composable RowScope.() -> Unit = {
    items.forEach { item ->
        NavigationBarItem(item)
    }
}

// Content of the navigation rail.
internal fun navigationRailContent(
    items: List<NavigationSuiteItemData>,
): @Composable ColumnScope.() -> Unit = {
    items.forEach { item ->
        NavigationSuiteItem(item)
    }
}
