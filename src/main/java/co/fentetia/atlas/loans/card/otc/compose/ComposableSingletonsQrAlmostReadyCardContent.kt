/*
 * Holds a composable lambda that draws QrAlmostReadyCardContent at full width with an empty first
 * callback.
 */
package co.fentetia.atlas.loans.card.otc.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val qrAlmostReadyCardContentPreviewContent: @Composable () -> Unit = {
  QrAlmostReadyCardContent({}, Modifier.fillMaxWidth())
}
