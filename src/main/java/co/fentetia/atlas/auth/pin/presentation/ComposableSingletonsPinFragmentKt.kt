/*
 * Holds a composable lambda that renders TalaPage's loading column.
 */
package co.fentetia.atlas.auth.pin.presentation

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.pages.TalaPage

internal val pinFragmentComposable: @Composable () -> Unit = {
        TalaPage.LoadingColumn()
}
