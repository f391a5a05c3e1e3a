/*
 * Preview that connects AmountEntry to a remembered string, showing the round trip the component
 * relies on: each edit writes state, and that rebuilds the model.
 */
@file:JvmName("AmountEntryKt")

package co.fentetia.m3.theme.elements.entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.models.AmountModel

@Preview
@Composable
fun previewAmountEntry() = TalaComposeTheme {

  // The preview starts from an empty string. The write in onAmountChanged is what makes typing
  // show, since AmountEntry holds no text itself.
  var amount by remember { mutableStateOf("") }

  AmountEntry.amount(
      model = AmountModel(
          symbol = "$",
          amount = amount,
          header = "Item Price",
          helperText = "Enter the item price"
      ), onAmountChanged = {
    amount = it
  }
  )
}
