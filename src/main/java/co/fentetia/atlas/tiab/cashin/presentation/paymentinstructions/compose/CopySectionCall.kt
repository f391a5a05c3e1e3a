package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable

/**
 * Calls [CopySection] with the captured arguments.
 *
 * @param isCopied Whether the text has been copied
 * @param iconRes Resource ID of the copy icon
 */
internal class CopySectionCall(private val isCopied: Boolean, private val iconRes: Int) : @Composable () -> Unit {
  /**
   * Both values are captured once, so a change in copied state needs a new instance.
   */
  @Composable
  override fun invoke() = CopySection(isCopied, iconRes)
}
