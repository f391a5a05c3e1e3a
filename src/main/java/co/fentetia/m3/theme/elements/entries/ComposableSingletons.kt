/*
 * Holds composable preview lambdas for the pin and amount entry fields, each paired with a variant
 * that passes the bare lambda as the content of TalaSurface. The pin preview keeps its text in
 * remembered state, so typing updates the field. The amount previews pass fixed models and ignore
 * changes.
 */
package co.fentetia.m3.theme.elements.entries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

import co.fentetia.m3.theme.elements.TalaEntry
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.models.AmountModel
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * Composable lambdas used by the pin entry preview.
 */
internal object PinEntryPreviews {
    var PinEntryPreview: @Composable () -> Unit = @Composable {
        // The remembered state starts empty and survives recomposition, so each keystroke sent
        // through onValueChange is fed back as the field's value.
        var input by remember { mutableStateOf("") }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isError is fixed to true, and both helper and error text are supplied.
            TalaEntry.Pin(
                value = input,
                onValueChange = { input = it },
                horizontalAlignment = Alignment.Start,
                isError = true,
                helperText = StringDisplayText("Helper text"),
                errorText = StringDisplayText("some error"),
            )
        }
    }
    var PinEntrySurfacePreview: @Composable () -> Unit = @Composable {
        TalaSurface(content = PinEntryPreview)
    }
}

/**
 * Composable lambdas used by the amount entry preview.
 */
internal object AmountEntryPreviews {
    var AmountEntryPreview: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This model carries the value "10,000". The lambda discards every change, so the
            // value never updates.
            AmountEntry.amount(
                AmountModel("Header", "10,000", "$", "Helper text", "error text"),
                onValueChange = { _ -> },
            )
            TalaSpacer.Vertical()
            // This model has an empty value, set beside the filled one above.
            AmountEntry.amount(
                AmountModel("Header", "", "$", "Helper text", "Error text"),
                onValueChange = { _ -> },
            )
        }
    }

    var AmountEntrySurfacePreview: @Composable () -> Unit = @Composable {
        TalaSurface(content = AmountEntryPreview)
    }
}
