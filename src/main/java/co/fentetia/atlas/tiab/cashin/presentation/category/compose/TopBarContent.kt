package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.DisplayText

/**
 * Renders [TopBar] with the captured title and navigation click handler.
 */
internal class TopBarContent(
    private val title: DisplayText,
    private val onNavigationClick: () -> Unit,
) {
    /**
     * Operator invoke lets an instance be called like a composable. Title and handler stay fixed
     * for its lifetime.
     */
    @Composable
    operator fun invoke() {
        TopBar(
            title = title,
            onNavigationClick = onNavigationClick
        )
    }
}
