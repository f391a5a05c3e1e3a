/*
 * Wraps the Material 3 Scaffold under shorter slot names. snackbar, fab and fabPosition map to
 * snackbarHost, floatingActionButton and floatingActionButtonPosition, and every other argument
 * passes through unchanged.
 */
@file:JvmName("TalaScaffoldKt")

package co.fentetia.m3.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * containerColor defaults to the theme's background and contentColor to contentColorFor of it, so
 * overriding containerColor alone also changes the default content color.
 */
@Composable
fun TalaScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbar: @Composable () -> Unit = {},
    fab: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (paddingValues: PaddingValues) -> Unit,
) {
    // content receives the scaffold's inner padding, which it must apply to stay clear of the bars
    // and insets.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbar,
        floatingActionButton = fab,
        floatingActionButtonPosition = fabPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}
