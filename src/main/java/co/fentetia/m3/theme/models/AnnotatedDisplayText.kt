/*
 * Text contract whose composable lookup returns a ValueState rather than a plain String.
 */
package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.platform.PlatformSerializable
import app.conversation.rendering.ValueState

interface AnnotatedDisplayText : PlatformSerializable {

    @Composable
    fun getAnnotatedText(): ValueState
}
