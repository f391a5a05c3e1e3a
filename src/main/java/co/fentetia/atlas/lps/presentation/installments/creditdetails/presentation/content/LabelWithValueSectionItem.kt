/*
 * Draws one full-width row with a label on the left and its value on the right. Bold items use
 * subtitle styling, and other items use label styling in the item's text color.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.m3.theme.elements.TalaText

@Composable
fun LabelWithValueSectionItem(
  item: LabelWithValue,
  modifier: Modifier = Modifier,
) =
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    // weight(1f) gives the label the width left after the unweighted value is measured, so a long
    // label wraps instead of pushing the value out of the row. Bold rows ignore textColor.
    if (item.isBold) {
      TalaText.SubtitleText(
        item.label.getText(),
        modifier =
          Modifier
            .weight(1f),
      )
      TalaText.SubtitleText(
        item.value.getText(),
      )
    } else {
      TalaText.LabelText(
        item.label.getText(),
        modifier =
          Modifier
            .weight(1f),
        color = item.textColor,
      )
      TalaText.LabelText(
        item.value.getText(),
        color = item.textColor,
      )
    }
  }
