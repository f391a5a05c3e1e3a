/*
 * Shows a brand-colored circular progress indicator centered in a box that fills the space left
 * inside the given padding.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Palette

@Composable
internal fun LoadingUi(
    padding: PaddingValues,
) {
    // Padding is applied before fillMaxSize, so the box fills only the area inside the Scaffold's
    // padding.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(paddingValues = padding)
            .fillMaxSize(),
    ) {
        CircularProgressIndicator(color = Palette.Global.brandDinamic)
    }
}
