package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import collections.ItemCollection

/**
 * Calls [FormDetailsCard] with the captured arguments.
 *
 * @param formList ItemCollection containing the form items to display
 * @param modifier Modifier applied to the card container
 */
internal class FormDetailsCardCall(private val formList: ItemCollection, private val modifier: Modifier) : @Composable () -> Unit {
  /**
   * Unlike most calls here, the arguments pass in constructor order: the form list first, then the
   * modifier.
   */
  @Composable
  override fun invoke() = FormDetailsCard(formList, modifier)
}
