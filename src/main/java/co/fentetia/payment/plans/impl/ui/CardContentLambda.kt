/*
 * Private composable that shows CardContent at full width inside a Column with the Bone background
 * and content padding.
 */
package co.fentetia.payment.plans.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette

@Composable
private fun CardContentLambda() {
    // Background precedes padding, so the colour fills the padded margin too; spacedBy gaps appear
    // only between children, so one child gets none.
    Column(
        modifier = Modifier
            .background(color = Palette.Bone.background)
            .padding(Dimensions.Spacers.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.contentPadding),
    ) {
        CardContent(Modifier.fillMaxWidth())
    }
}
