/*
 * Holds a result description's text, link labels paired with Int-taking click callbacks, and
 * alignment, centered by default.
 */
package co.fentetia.m3.theme.models.models

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.models.DisplayText

/**
 * Declared immutable so Compose may skip recomposing when an equal state arrives.
 */
@Immutable
data class TalaScreenResultDescriptionUIState(
    val text: DisplayText,
    val links: List<Pair<DisplayText, (Int) -> Unit>> = emptyList(),
    val textAlign: TextAlign = TextAlign.Center
)
