/*
 * Places target, if not null, at x 0 and y equal to scale truncated toward zero, so 12.9 gives 12.
 */
package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.ui.layout.Placeable

public class LayoutCallback(
  private val target: Placeable?,
  private val scale: Float
) : Function1<Placeable.PlacementScope, Unit> {

  public override fun invoke(`$this$layout`: Placeable.PlacementScope) {
    with(`$this$layout`) {
      target?.place(0, scale.toInt())
    }
  }
}
