/*
 * Draws circular-free icon buttons inside a parent Box: IconButton stacks optional system-bar
 * insets, merged accessibility semantics, click handling, padding, a minimum size and an offset
 * onto one Box, then centers an Image in it. BackButton, CloseButton and HelpButton each pick a
 * drawable, a string and a placement, then delegate to IconButton. Close and help placement comes
 * from LocalIncodeUXConfig, so they must be composed under a provider of that local.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.LocalIncodeUXConfig
import com.telrofen.welcome_sdk.ui.id_capture.toAlignment

/**
 * Inset padding sits before clickable, so the touch target excludes the system bars. sizeIn sits
 * after padding, so the 48dp minimum applies inside the padding: with the default 12dp the Box is
 * at least 72dp wide. traversalIndex orders screen-reader focus among siblings, lower first, so
 * the Float.MAX_VALUE default puts the button last.
 */
@Composable
fun BoxScope.IconButton(
    painter: Painter,
    description: String,
    alignment: Alignment,
    onClick: () -> Unit,
    statusBarPadding: Boolean = false,
    navigationBarPadding: Boolean = false,
    tint: Color? = null,
    iconPadding: PaddingValues? = null,
    offset: DpOffset? = null,
    semanticsWidth: Float = Float.MAX_VALUE,
) {
    Box(
        modifier = Modifier
            .then(if (statusBarPadding) Modifier.statusBarsPadding() else Modifier,)
            .then(if (navigationBarPadding) Modifier.navigationBarsPadding() else Modifier,)
            .then(
                Modifier.semantics(mergeDescendants = true) {
                    // With mergeDescendants the button is announced once with this text, which is
                    // why the Image below passes a null description.
                    contentDescription = description
                }
            )
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(iconPadding ?: PaddingValues(12.dp))
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .then(if (offset != null) Modifier.offset(offset.x, offset.y) else Modifier)
            .semantics { traversalIndex = semanticsWidth }
            .align(alignment),
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize overrides the outer Center alignment, so the inner Box centers the icon
        // in the padded area. A null tint draws the painter's own colors.
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                colorFilter = tint?.let { ColorFilter.tint(it) }
            )
        }
    }
}

/**
 * Always sits at CenterStart with no inset padding, unlike the config-driven buttons below.
 */
@Composable
fun BoxScope.BackButton(
    tint: Color = IncodeTheme.colorScheme.iconSecondary,
    onClick: () -> Unit,
) {
    IconButton(
        alignment = Alignment.CenterStart,
        painter = painterResource(R.drawable.onboard_sdk_back),
        description = stringResource(R.string.onboard_sdk_btn_back),
        tint = tint,
        onClick = onClick,
    )
}

@Composable
fun BoxScope.CloseButton(
    tint: Color = IncodeTheme.colorScheme.iconSecondary,
    statusBarPadding: Boolean = false,
    iconPadding: PaddingValues? = null,
    semanticsWidth: Float = Float.MAX_VALUE,
    onClick: () -> Unit,
) {
    // Only status-bar padding is forwarded, so a bottom-positioned close button gets no
    // navigation-bar inset.
    IconButton(
        alignment = LocalIncodeUXConfig.current.closeButtonPosition.toAlignment(),
        painter = painterResource(R.drawable.onboard_sdk_close_button),
        description = stringResource(R.string.onboard_sdk_id_scan_close_btn),
        tint = tint,
        onClick = onClick,
        statusBarPadding = statusBarPadding,
        iconPadding = iconPadding,
        semanticsWidth = semanticsWidth,
    )
}

/**
 * Both position flags default to the same configured helpButtonPosition that sets the alignment,
 * so a top help button clears the status bar and a bottom one clears the navigation bar. The 0f
 * traversal default makes it read before a CloseButton left at its default.
 */
@Composable
fun BoxScope.HelpButton(
    tint: Color = IncodeTheme.colorScheme.iconSecondary,
    topPosition: Boolean = LocalIncodeUXConfig.current.helpButtonPosition.isTopPosition(),
    bottomPosition: Boolean = LocalIncodeUXConfig.current.helpButtonPosition.isBottomPosition(),
    semanticsWidth: Float = 0f,
    onClick: () -> Unit,
) {
    // Overriding topPosition or bottomPosition changes only the inset padding, not the alignment,
    // which always comes from the config.
    IconButton(
        alignment = LocalIncodeUXConfig.current.helpButtonPosition.toAlignment(),
        painter = painterResource(R.drawable.onboard_sdk_help_button),
        description = stringResource(R.string.onboard_sdk_id_scan_help_btn),
        tint = tint,
        statusBarPadding = topPosition,
        navigationBarPadding = bottomPosition,
        onClick = onClick,
        semanticsWidth = semanticsWidth,
    )
}
