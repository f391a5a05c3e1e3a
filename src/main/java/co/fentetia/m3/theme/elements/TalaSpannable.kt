/*
 * Renders text with links from a TextWithLinkUIState under two entry points, and both of them pass
 * the work to the internal Spannable.Render.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.models.TextWithLinkUIState

object TalaSpannable {
    @Composable
    fun LinkText(
        linkData: TextWithLinkUIState,
        modifier: Modifier = Modifier,
        weight: TextAlign = TextAlign.Start
    ) {
        // Despite its name, weight holds a text alignment and is passed on as textAlign.
        co.fentetia.m3.theme.elements.internal.Spannable.Render(
            linkData = linkData,
            modifier = modifier,
            textAlign = weight
        )
    }

    /** The same text with links, under the parameter names that dialogs pass. */
    @Composable
    fun SpannableText(
        uiState: TextWithLinkUIState,
        modifier: Modifier = Modifier,
        textAlignment: TextAlign = TextAlign.Start
    ) {
        // Only the parameter names change here: uiState becomes linkData and textAlignment becomes
        // weight.
        LinkText(linkData = uiState, modifier = modifier, weight = textAlignment)
    }
}
