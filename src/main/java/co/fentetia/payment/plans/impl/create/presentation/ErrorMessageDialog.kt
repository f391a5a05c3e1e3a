/*
 * Shows a generic error dialog with an error icon, a fixed "something went wrong" title and an OK
 * button, and leaves closing it to the caller.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import mx.com.tala.R

@Composable
fun ErrorMessageDialog(
  modifier: Modifier = Modifier,
  onAction: () -> Unit
) {
  // The OK button and the cross both call onAction, so the caller handles either one the same way.
  // The message body uses empty text and has no links.
  TalaDialog.Message(
    modifier = modifier,
    image = R.drawable.ic_error,
    title = ResourceDisplayText(R.string.generic_error_something_wrong),
    message = TextWithLinkUIState(
      fullText = EmptyDisplayText,
      textStyle = TalaTextStyle.Body1,
      textColor = TalaTextColor.Primary,
      linksList = emptyList()
    ),
    buttonText = ResourceDisplayText(R.string.button_ok),
    buttonAction = { onAction() },
    onCrossClick = { onAction() }
  )
}
