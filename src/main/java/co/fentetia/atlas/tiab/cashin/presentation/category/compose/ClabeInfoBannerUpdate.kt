/*
 * Composable lambda object that shows ClabeInfoBanner with the stored text and modifier, which the
 * banner takes modifier first.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ClabeInfoBannerUpdate(
    private val text: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClabeInfoBanner(modifier, text);
    }
}
