/*
 * Wraps the given content with a bottom bar, a side rail or a permanent drawer, chosen by the
 * navigation suite type. The item builder runs once against a remembered
 * TalaNavigationSuiteScopeImpl, and the items it collects become one immutable list that every
 * layout renders in builder order. A bottom bar goes through TalaScaffold, a rail sits in a Row
 * beside the content, and any other type gets a permanent drawer. Bar items and rail or drawer
 * items each draw their own indicator color behind the selected entry.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.PermanentDrawerSheet
import androidx.compose.material3.PermanentNavigationDrawer
import androidx.compose.material3.Surface
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import co.fentetia.m3.theme.util.modifier.debugTestTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * By default the layout type follows the current window's adaptive info, and the bar, rail and
 * drawer all take their container color from containerColor, with content colors from
 * contentColorFor, unless the caller passes its own navigationSuiteColors.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun TalaNavigationSuiteScaffold(
    navigationSuiteItems: TalaNavigationSuiteScope.() -> Unit,
    modifier: Modifier = Modifier,
    layoutType: NavigationSuiteType =
        NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo()),
    containerColor: Color = TalaTheme.getPalette().background.primary,
    navigationSuiteColors: NavigationSuiteColors = NavigationSuiteDefaults.colors(
        navigationBarContainerColor = containerColor,
        navigationBarContentColor = contentColorFor(containerColor),
        navigationRailContainerColor = containerColor,
        navigationRailContentColor = contentColorFor(containerColor),
        navigationDrawerContainerColor = containerColor,
        navigationDrawerContentColor = contentColorFor(containerColor),
    ),
    contentColor: Color = contentColorFor(containerColor),
    navigationBarElevation: Dp = Dimensions.Elevations.navigation,
    content: @Composable () -> Unit,
) {
    // Material's own selection indicator is given the container color, so it blends into the
    // background behind each item.
    val itemColors = NavigationSuiteDefaults.itemColors(
        navigationBarItemColors = NavigationBarItemDefaults.colors(indicatorColor = containerColor),
        navigationRailItemColors = NavigationRailItemDefaults.colors(indicatorColor = containerColor),
    )
    // The brand secondary color is handed to the scope together with the item colors; it is read
    // from the palette on every call.
    val indicatorColor = TalaTheme.getPalette().brand.secondary
    // The scope is rebuilt, and the builder run again, only when one of these three keys changes;
    // otherwise recomposition reuses the same scope and its items.
    val scope = remember(navigationSuiteItems, itemColors, indicatorColor) {
        TalaNavigationSuiteScopeImpl(itemColors, indicatorColor).apply(navigationSuiteItems)
    }
    // Each private layout composable takes this ImmutableList type.
    val itemDataList = scope.items.toImmutableList()

    // Only NavigationBar and NavigationRail get their own layouts; every other type, drawer
    // included, falls to the permanent drawer branch.
    when (layoutType) {
        NavigationSuiteType.NavigationBar -> NavigationBarScaffold(
            colors = navigationSuiteColors,
            elevation = navigationBarElevation,
            items = itemDataList,
            containerColor = containerColor,
            contentColor = contentColor,
            modifier = modifier.debugTestTag("tala_navigation_suite_scaffold"),
            body = content,
        )

        // This branch receives no containerColor or contentColor; the rail takes its colors only
        // from navigationSuiteColors.
        NavigationSuiteType.NavigationRail -> NavigationRailScaffold(
            elevation = navigationBarElevation,
            colors = navigationSuiteColors,
            items = itemDataList,
            modifier = modifier.debugTestTag("tala_navigation_suite_scaffold"),
            body = content,
        )

        else -> Box(modifier = modifier.debugTestTag("tala_navigation_suite_scaffold")) {
            // Here the test tag sits on a wrapping Box rather than on the drawer itself.
            NavigationFallbackContent(navigationSuiteColors, itemDataList, content)
        }
    }
}

@Composable
private fun NavigationBarScaffold(
    colors: NavigationSuiteColors,
    elevation: Dp,
    items: ImmutableList<NavigationSuiteItemData>,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier,
    body: @Composable () -> Unit,
) {
    // The bar is placed in TalaScaffold's bottomBar slot, and the scaffold itself takes the
    // container and content colors.
    TalaScaffold(
        modifier = modifier,
        bottomBar = {
            NavigationBar(
                containerColor = colors.navigationBarContainerColor,
                contentColor = colors.navigationBarContentColor,
                tonalElevation = elevation,
            ) {
                // This resolves to the internal RowScope overload below, which takes item data.
                items.forEach { item ->
                    NavigationBarItem(item = item)
                }
            }
        },
        containerColor = containerColor,
        contentColor = contentColor,
        // The body sits above the bar: it is given the scaffold's padding.
        content = { padding -> Box(modifier = Modifier.padding(padding)) { body() } },
    )
}

@Composable
private fun NavigationFallbackContent(
    colors: NavigationSuiteColors,
    items: ImmutableList<NavigationSuiteItemData>,
    body: @Composable () -> Unit,
) {
    // Drawer entries reuse NavigationSuiteItem, so they render as rail items inside the sheet.
    PermanentNavigationDrawer(
        drawerContent = {
            PermanentDrawerSheet(
                drawerContainerColor = colors.navigationDrawerContainerColor,
                drawerContentColor = colors.navigationDrawerContentColor,
            ) {
                items.forEach { item ->
                    NavigationSuiteItem(item = item)
                }
            }
        },
        content = { body() },
    )
}

@Composable
private fun NavigationRailScaffold(
    elevation: Dp,
    colors: NavigationSuiteColors,
    items: ImmutableList<NavigationSuiteItemData>,
    modifier: Modifier,
    body: @Composable () -> Unit,
) {
    Row(modifier = modifier) {
        // The surface fills the row's height and carries the shadow, and the rail inside gets the
        // same colors so the two backgrounds match.
        Surface(
            modifier = Modifier.fillMaxHeight(),
            color = colors.navigationRailContainerColor,
            contentColor = colors.navigationRailContentColor,
            shadowElevation = elevation,
        ) {
            NavigationRail(
                containerColor = colors.navigationRailContainerColor,
                contentColor = colors.navigationRailContentColor,
            ) {
                items.forEach { item ->
                    NavigationSuiteItem(item = item)
                }
            }
        }
        // The weight gives the body all the width the rail leaves free.
        Box(modifier = Modifier.weight(1f)) {
            body()
        }
    }
}

/**
 * Overload keyed on NavigationSuiteItemData; the inner call has Material's parameter list, so it
 * resolves to Material's NavigationBarItem rather than recursing.
 */
@Composable
internal fun RowScope.NavigationBarItem(
    item: NavigationSuiteItemData,
) {
    val selected = item.selected
    val onClick = item.onClick
    var finalModifier = item.modifier
    if (selected) {
        // Selected items paint their indicator color behind the item.
        val indicatorColor = item.indicatorColor
        // drawRect with only a color fills the item's whole drawing area, so the highlight covers
        // the full item bounds, not just the icon.
        finalModifier = finalModifier.drawBehind { drawRect(indicatorColor) }
    }
    // Null item colors fall back to Material's defaults, and each item keeps its own remembered
    // interaction source across recompositions.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = { item.icon() },
        modifier = finalModifier,
        label = item.label,
        colors = item.colors?.navigationBarItemColors ?: NavigationBarItemDefaults.colors(),
        interactionSource = remember { MutableInteractionSource() },
    )
}

/**
 * Shared by the rail and the drawer; it renders a NavigationRailItem in both.
 */
@Composable
internal fun NavigationSuiteItem(
    item: NavigationSuiteItemData,
) {
    val selected = item.selected
    val onClick = item.onClick
    var finalModifier = item.modifier
    if (selected) {
        // Selected items paint their indicator color behind the item.
        val indicatorColor = item.indicatorColor
        finalModifier = finalModifier.drawBehind { drawRect(indicatorColor) }
    }
    // When item.colors is null, Material's rail defaults are used, so the containerColor indicator
    // set at the top does not apply to that item.
    NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = { item.icon() },
        modifier = finalModifier,
        label = item.label,
        colors = item.colors?.navigationRailItemColors ?: NavigationRailItemDefaults.colors(),
        interactionSource = remember { MutableInteractionSource() },
    )
}
