/*
 * Draws a centred Material 3 top app bar. Its title, navigation button and action buttons all take
 * their colours from one ToolbarColors value. Those colours are first mapped onto TopAppBarColors.
 * They are then passed to CenterAlignedTopAppBar with the title, the optional navigation icon and
 * the action list.
 */
package co.fentetia.components.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.ElementSizes

object TalaTopAppBar {
    @Composable
    fun CenterAligned(
        title: String?,
        modifier: Modifier = Modifier,
        color: ToolbarColors = ToolbarColors.Default,
        navigationIcon: NavigationIcon? = NavigationIcon.Default,
        onNavigationIconClick: () -> Unit = {},
        actions: List<ElementBinding> = listOf(),
    ) {
        // The scrolled container colour equals the normal one, so the bar keeps its colour when
        // content scrolls under it. Navigation and action icons share contentColor.
        val topAppBarColors = TopAppBarColors(
            containerColor = color.containerColor,
            scrolledContainerColor = color.containerColor,
            navigationIconContentColor = color.contentColor,
            titleContentColor = color.titleColor.color,
            actionIconContentColor = color.contentColor,
        )

        // A null title or navigationIcon leaves that slot empty. navigationIcon defaults to
        // NavigationIcon.Default, so callers must pass null to hide it.
        CenterAlignedTopAppBar(
            title = {
                if (title != null) Text(
                    text = title,
                    style = TalaTheme.typography.title,
                    textAlign = TextAlign.Center,
                )
            },
            modifier = modifier,
            navigationIcon = {
                if (navigationIcon != null) {
                    IconButton(onClick = onNavigationIconClick) {
                        // Each icon is drawn from its drawable resource at ElementSizes.Icon.size.
                        Icon(
                            painter = painterResource(navigationIcon.icon.drawableRes),
                            contentDescription = null,
                            modifier = Modifier.size(ElementSizes.Icon.size),
                        )
                    }
                }
            },
            actions = {
                actions.forEach { action ->
                    IconButton(onClick = action.onClick) {
                        // Actions appear in list order, and an empty list shows no action buttons.
                        Icon(
                            painter = painterResource(action.icon.drawableRes),
                            contentDescription = null,
                            modifier = Modifier.size(ElementSizes.Icon.size),
                        )
                    }
                }
            },
            colors = topAppBarColors,
        )
    }
}
