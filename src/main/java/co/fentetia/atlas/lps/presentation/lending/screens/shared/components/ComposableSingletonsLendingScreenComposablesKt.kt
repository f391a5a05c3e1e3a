/*
 * Supplies reusable composable lambdas: a padded placeholder column, two slots that draw nothing,
 * and a preview of LendingScreenContent.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.TalaText

/**
 * Shared composable lambdas used by the lending screen composables and their preview.
 */
internal object ComposableSingletonsLendingScreenComposablesKt {

    /** Placeholder screen body laid out inside the given padding. */
    val screenContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            TalaText.Text("Screen content goes here")
        }
    }

    /**
     * Ignores the padding it is given and draws nothing, for padding slots that need no content.
     */
    val emptyPaddingContent: @Composable (PaddingValues) -> Unit = { _ -> }

    val emptyTextContent: @Composable (String) -> Unit = { }

    val preview: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            // Passes null and "preview" in, and sends each string from the trailing slot to
            // emptyTextContent, so that slot stays blank.
            LendingScreenContent(null, "preview") { text -> emptyTextContent(text) }
        }
    }
}
