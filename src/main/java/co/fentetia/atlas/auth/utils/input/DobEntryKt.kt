/*
 * Previews DobComponent with sample texts, a day-first format, a no-op callback and no preselected
 * date.
 */
@file:JvmName("DobEntryKt")

package co.fentetia.atlas.auth.utils.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun DobComponentPreview() {
    DobEntry.DobComponent(
        title = "Title",
        format = "dd/MM/yyyy",
        onDateEntered = { _ -> },
        message = "Helper text",
    )
}
