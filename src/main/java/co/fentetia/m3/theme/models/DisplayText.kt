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

/**
 * The text under the name that the pages and cards read it by.
 */
val DisplayText.text: String
    @Composable get() = getText()
