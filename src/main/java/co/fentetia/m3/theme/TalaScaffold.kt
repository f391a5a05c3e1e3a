/*
 * Lays out a screen in the app theme around a centred canvas: it measures the available width,
 * then chooses either a width cap with a base gutter or wider side gutters with no cap, and
 * applies that choice to the bars. The content lambda receives those side gutters plus the
 * Scaffold's top and bottom padding, so callers position content themselves. Callers must opt in
 * to ExperimentalFoundationApi.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@ExperimentalFoundationApi
@Composable
fun TalaScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (start: Dp, end: Dp, top: Dp, bottom: Dp) -> Unit
) {
    // TalaTheme wraps everything, so the Tala typography, palette and spacer locals reach the bars
    // and the content.
    TalaTheme {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            val maxWidth: Dp?
            val padding: Dp

            // Converts the pixel constraint to dp and truncates, e.g. 1080 px at density 2.75
            // gives 392.7, kept as 392.
            val widthDp = (constraints.maxWidth / LocalDensity.current.density).toInt()
            val maxWidthRaw = widthDp * maxWidthPercent
            // Below canvasMaxWidth the layout is capped at the scaled width with only baseGutter;
            // at or above it the cap is dropped and the surplus is turned into side gutters.
            if (maxWidthRaw < canvasMaxWidth) {
                maxWidth = maxWidthRaw.dp
                padding = baseGutter
            } else {
                maxWidth = null
                // Half the width beyond the canvas goes to each side, e.g. a 1200-wide screen with
                // a canvasMaxWidth of 800 gets (1200 - 800) / 2 = 200 per side, plus baseGutter.
                val totalCanvasGutters = (widthDp - canvasMaxWidth) / 2
                padding = totalCanvasGutters + baseGutter
            }

            // A MaterialTheme sits inside TalaTheme so Material components in the bars and content
            // use materialColorPalette, materialTypography and materialShapes.
            MaterialTheme(
                colorScheme = materialColorPalette,
                typography = materialTypography,
                shapes = materialShapes,
            ) {
                // The container is transparent, and with safeDrawing insets the inner padding
                // given to content covers system bars and cutouts as well as the bars' heights.
                Scaffold(
                    modifier = modifier.fillMaxSize(),
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.onBackground,
                    contentWindowInsets = WindowInsets.safeDrawing,
                    topBar =  {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = MaterialTheme.colorScheme.background,
                            contentColor = MaterialTheme.colorScheme.onBackground
                        ) {
                            // The top bar keeps baseGutter as its side padding in both branches
                            // and is capped only when maxWidth is set, so on wide screens it spans
                            // the full width.
                            Box(
                                contentAlignment = Alignment.TopCenter,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(horizontal = baseGutter)
                                    .let {
                                        if (maxWidth != null) {
                                            it.widthIn(max = maxWidth)
                                        } else {
                                            it
                                        }
                                    }
                            ) {
                                topBar()
                            }
                        }
                    },
                    bottomBar = {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = MaterialTheme.colorScheme.background,
                            contentColor = MaterialTheme.colorScheme.onBackground,
                        ) {
                            // The bottom bar instead uses the computed side padding, plus
                            // baseNavBarPadding above and below, so it lines up with the gutters
                            // given to content.
                            Box(
                                contentAlignment = Alignment.TopCenter,
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(
                                        start = padding,
                                        end = padding,
                                        top = baseNavBarPadding,
                                        bottom = baseNavBarPadding
                                    )
                                    .let {
                                        if (maxWidth != null) {
                                            it.widthIn(max = maxWidth)
                                        } else {
                                            it
                                        }
                                    }
                            ) {
                                bottomBar()
                            }
                        }
                    },
                    content = { innerPadding ->
                        content(
                            padding,
                            padding,
                            innerPadding.calculateTopPadding(),
                            innerPadding.calculateBottomPadding()
                        )
                    }
                )
            }
        }
    }
}
