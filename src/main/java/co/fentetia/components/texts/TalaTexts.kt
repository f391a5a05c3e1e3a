/*
 * Shows an error message by passing the text and the caller's modifier to TalaText.TitleText with
 * the Error text color, so error text looks the same wherever it appears.
 */
package co.fentetia.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

object TalaTexts{

    @Composable
    fun error(text: String,
              elementModifier: Modifier = Modifier) {
        TalaText.TitleText(
            modifier = elementModifier,
            text = text,
            color = TalaTextColor.Error)
    }
}
