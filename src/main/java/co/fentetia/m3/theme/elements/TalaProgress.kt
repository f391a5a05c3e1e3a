/*
 * Wraps Material 3's two progress indicators so that both take their colour from
 * talaColors().progress().indicator().
 */
package co.fentetia.m3.theme.elements

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.talaColors

object TalaProgress {
    @Composable
    fun circular(modifier: Modifier = Modifier) {
        CircularProgressIndicator(modifier = modifier, color = talaColors().progress().indicator())
    }

    // progress is a percentage in the range 0..100
    @Composable
    fun linear(progress: Int, modifier: Modifier = Modifier) {
        // Maps the percentage to the 0..1 fraction that the indicator expects: progress = 45 gives
        // 45f / 100f = 0.45f, a bar filled to 45%.
        LinearProgressIndicator(progress = { progress.toFloat() / 100f }, modifier = modifier, color = talaColors().progress().indicator())
    }
}
