/*
 * Renders a centred amount entry: an optional header label, then a row with the currency symbol
 * and a single-line numeric text field, then optional helper and error lines. The field keeps no
 * text state of its own. The caller owns the amount string and must pass each edited value back
 * through the model, or typing has no visible effect.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import co.fentetia.m3.theme.OnboardingItem
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.AmountModel
import co.fentetia.m3.theme.models.TalaTextColor
import pn.n0

object AmountEntry {

  @Composable
  fun amount(model: AmountModel, onAmountChanged: (value: String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      model.header?.let {
        TalaText.label(it)
        TalaSpacer.spacer()
      }
      amountInput(model.symbol, model.amount, onAmountChanged)
      // The header spacer appears only when a header exists, but this spacer and the one after the
      // helper are always emitted, so the gap above the error line stays the same when the helper
      // is null.
      TalaSpacer.spacer()
      model.helperText?.let {
        TalaText.supportingText(it, color = TalaTextColor.Primary)
      }
      TalaSpacer.spacer()
      model.error?.let {
        TalaText.supportingText(it, color = TalaTextColor.Error)
      }
    }
  }

  @Composable
  private fun amountInput(symbol: String, amount: String, onAmountChanged: (value: String) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      TalaText.text(symbol)
      TalaSpacer.horizontalSpacer()
      // A new TextFieldValue is built on every recomposition with the cursor collapsed at the end,
      // so a selection or mid-text cursor is dropped. For example, an amount of "12" always gets
      // the range 2..2. Only the text is forwarded to the caller, and the field's width shrinks to
      // its content.
      BasicTextField(
          value = TextFieldValue(amount, TextRange(amount.length)),
          onValueChange = {
            onAmountChanged(it.text)
          },
          modifier = Modifier.width(IntrinsicSize.Min),
          textStyle = TalaTheme.typography().amountStyle()
              .copy(color = OnboardingItem.amountColor()),
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          singleLine = true,
          decorationBox = {
            if (amount.n0()) {
              // When amount.n0() holds, a "0" is drawn in the placeholder colour before the inner
              // field it(), which is drawn in every case.
              TalaText.text("0", color = TalaTextColor.AmountPlaceholder)
            }
            it()
          }
      )
    }
  }
}
