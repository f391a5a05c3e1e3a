/*
 * Exposes the long-waiting loading screen through the TalaLoadingPage object. It passes the model
 * and modifier straight through and adds no layout of its own.
 */
package co.fentetia.m3.theme.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingScreen
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel

object TalaLoadingPage {

    @Composable
    fun LoadingPage(
        model: LongWaitingLoadingUiModel,
        modifier: Modifier = Modifier,
    ) {
        LongWaitingLoadingScreen(model, modifier)
    }
}
