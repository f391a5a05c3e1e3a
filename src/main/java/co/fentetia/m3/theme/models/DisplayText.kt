package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.platform.PlatformSerializable

/**
 * Composable, so implementations can resolve text from the current composition.
 */
interface DisplayText : PlatformSerializable {
    @Composable
    fun getText(): String
}
