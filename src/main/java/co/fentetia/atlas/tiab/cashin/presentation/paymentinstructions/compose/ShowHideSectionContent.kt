/*
 * Captures a section's title, expanded flag, click handler, modifier and body, and passes them
 * positionally to ShowHideSection, so their order must match that function's parameters.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ShowHideSectionContent(
    private val title: String,
    private val isExpanded: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ShowHideSection(title, isExpanded, onClick, modifier, content)
    }
}
