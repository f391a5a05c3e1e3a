/*
 * Pairs an action's icon with the handler its icon button invokes on click.
 */
package co.fentetia.m3.theme.elements.toolbar

import co.fentetia.m3.theme.elements.TalaIconResource

data class TalaTopAppBarAction(
  val iconResource: TalaIconResource,
  val onClick: () -> Unit
)
