/*
 * Keeps two composable lambdas as object properties, so each is created once and reused. One draws
 * the learn header alone; the other renders the learn screen with a fixed content state.
 */
package co.fentetia.home.learntab.presentation.alternate.compose

import androidx.compose.runtime.Composable
import co.fentetia.home.learntab.presentation.alternate.AlternateLearnState
import co.fentetia.news.domain.NewsBannerType

object ComposableSingletonsAlternateLearnScreen {
    /**
     * Takes no parameters, so it can be passed wherever a no-argument composable slot is expected.
     */
    val headerContent: @Composable () -> Unit = {
        AlternateLearnHeader()
    }

    // Sample content state with no topics or questions
    val previewContent: @Composable () -> Unit = {
        AlternateLearnScreen(
            AlternateLearnState.Content.Content(
                true,
                false,
                NewsBannerType.LEARN_TAB,
                emptyList(),
                emptyList(),
            ),
        )
    }
}
