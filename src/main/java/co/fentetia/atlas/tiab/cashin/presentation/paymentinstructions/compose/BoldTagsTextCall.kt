package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls [BoldTagsText] with the captured arguments.
 *
 * @param textWithBoldTags The text containing bold tags.
 * @param modifier The modifier to apply to the text.
 */
internal class BoldTagsTextCall(private val textWithBoldTags: String, private val modifier: Modifier) : @Composable () -> Unit {
  /**
   * The call passes the modifier first and the text second, the reverse of this class's
   * constructor order.
   */
  @Composable
  override fun invoke() = BoldTagsText(modifier, textWithBoldTags)
}
