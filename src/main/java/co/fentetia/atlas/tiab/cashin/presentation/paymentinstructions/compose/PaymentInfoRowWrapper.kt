/*
 * Draws one clickable payment info row, with a label section above the headline value and a
 * divider beneath unless it is the last row. Tapping copies clipboardValue, which can differ from
 * the shown value, and then calls onCopy.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText

@Composable
internal fun PaymentInfoRow(
    uiState: PaymentInstructionsUiState.Loaded,
    name: String,
    value: String,
    clipboardValue: String,
    isCopied: Boolean,
    isLast: Boolean,
    index: Int,
    onCopy: () -> Unit,
    displayProviderName: DisplayText,
    modifier: Modifier = Modifier,
) {
    val clipboardManager = LocalClipboardManager.current
    Row(
        modifier = modifier.clickable(
            onClick = PaymentInfoRowCopyAction(
                clipboardManager = clipboardManager,
                clipboardValue = clipboardValue,
                onCopy = onCopy,
            ),
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            // Only index 0 sets isFirst, so only the first row shows the provider name above its
            // label.
            PaymentInfoLabelSection(name = name, displayProviderName = displayProviderName, isFirst = index == 0)
            TalaText.HeadlineText(text = value)
        }
    }
    // With rows 0, 1 and 2 and isLast set on row 2, dividers follow only rows 0 and 1; the divider
    // sits outside the Row, so it is not clickable.
    if (!isLast) {
        HorizontalDivider()
    }
}
