/*
 * Records a laid-out element's height in pixels into shared int state, so readers of that state
 * recompose whenever it changes.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

private class LoadedStateHeightListener(private val buttonHeightPx: MutableIntState) : (LayoutCoordinates) -> Unit {
  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    buttonHeightPx.intValue = layoutCoordinates.size.height
  }
}
