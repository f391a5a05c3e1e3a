/*
 * Keeps two shared composable lambdas: one calls TalaPage.Content, and the other passes that
 * lambda to TalaSurface.Surface as its content.
 */
package co.fentetia.m3.theme.pages

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.elements.TalaSurface

internal object ComposableSingletons {
    val lambda_1: @Composable () -> Unit = {
        TalaPage.Content()
    }

    // The page content wrapped in a surface
    val lambda_2: @Composable () -> Unit = {
        TalaSurface.Surface(content = lambda_1)
    }
}
