package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [NumberCircle] with the captured arguments.
 *
 * @param number The number to display in the circle.
 * @param modifier Modifier applied to the circle container.
 */
internal class NumberCircleCall(private val number: String, private val modifier: Modifier) : @Composable () -> Unit {
  /**
   * The call passes the modifier first and the number second, reversing this class's constructor
   * order.
   */
  @Composable
  override fun invoke() = NumberCircle(modifier, number)
}
