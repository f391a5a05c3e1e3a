/*
 * Builds a Material top app bar with an optional title, an optional navigation icon button and a
 * caller-supplied actions row. The bar is fixed to the touch-target height and fills the available
 * width. The title alignment comes from the style parameter, and its width depends on whether a
 * navigation icon is present.
 */
package co.fentetia.components.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette.DarkGreen
import co.fentetia.m3.theme.Palette.White
import co.fentetia.theme.Dimensions.Sizes

public const val DefaultStyle: Int = 0

@Composable
public fun Toolbar(
	modifier: Modifier = Modifier,
	title: String? = null,
	style: TextAlign = TextAlign.Start,
	backgroundColor: Color = White.surface,
	contentColor: Color = contentColorFor(backgroundColor),
	actionColor: Color = DarkGreen.icon,
	elevation: Dp = 0.dp,
	windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
	navigationIconRes: Int? = null,
	iconSize: Dp = Sizes.iconSize,
	onNavigationClick: () -> Unit,
	actions: @Composable RowScope.() -> Unit = ComposableSingletons.contextMenuLambda,
) {
	// Passing no icon resource gives the bar a null navigation slot, so no icon button is drawn
	// and onNavigationClick is never called.
	val hasNavigationIcon = navigationIconRes != null
	// The title only fills the width when it is end-aligned and has no navigation icon beside it.
	// For example, style End with no icon pushes the text to the far end of the title area, while
	// with an icon the Text wraps its content.
	val isEndAligned = style == TextAlign.End
	// A null title is shown as an empty Text rather than leaving the title slot out. The caller's
	// modifier runs first, and the fixed height and full width are applied after it.
	TopAppBar(
			title = {
				Text(
						text = title ?: "",
						modifier = if (isEndAligned && !hasNavigationIcon) Modifier.fillMaxWidth() else Modifier,
						textAlign = style,
				)
			},
			windowInsets = windowInsets,
			modifier =
			modifier
					.height(Sizes.touchTargetSize)
					.fillMaxWidth(),
			navigationIcon =
			navigationIconRes?.let {
				{
					// Tapping the button calls onNavigationClick. The icon is drawn at iconSize
					// and tinted with actionColor, not with the bar's content colour.
					IconButton(onClick = onNavigationClick) {
						Icon(
								painter = painterResource(navigationIconRes),
								contentDescription = null,
								modifier = Modifier.size(iconSize),
								tint = actionColor,
						)
					}
				}
			},
			actions = actions,
			backgroundColor = backgroundColor,
			contentColor = contentColor,
			elevation = elevation,
	)
}
