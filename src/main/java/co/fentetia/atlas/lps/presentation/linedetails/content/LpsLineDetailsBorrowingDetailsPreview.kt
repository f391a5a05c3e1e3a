/*
 * Renders LpsLineDetailsBorrowingDetailsContent in the IDE preview pane with a titled section of
 * four label–value rows and an expandable description. All text is wrapped in StringDisplayText.
 * Only the last row overrides its text colour, using TalaTextColor.Error, so the preview shows the
 * default and error colours side by side.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel.LabelWithValue
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
@Preview
private fun LpsLineDetailsBorrowingDetailsPreview() {
    // The first three rows pass label and value positionally and leave textColor at its default.
    // Only the fourth row sets textColor, and it does so by name.
    LpsLineDetailsBorrowingDetailsContent(
        LpsLineDetailsBorrowingDetailsModel(
            title = StringDisplayText("Section title"),
            labelWithValue = listOf(
                LabelWithValue(
                    StringDisplayText("Label 1 "),
                    StringDisplayText("Value 1"),
                ),
                LabelWithValue(
                    StringDisplayText("Label 2 "),
                    StringDisplayText("Value 2"),
                ),
                LabelWithValue(
                    StringDisplayText("Label 3 "),
                    StringDisplayText("Value 3"),
                ),
                LabelWithValue(
                    StringDisplayText("Label 3 with color"),
                    StringDisplayText("Value 3 with color"),
                    textColor = TalaTextColor.Error,
                ),
            ),
            expandableDescription = StringDisplayText("*Overdue interest is already included in the platform extension."),
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}
