/*
 * Stacks a screen title above a label-styled description in one column, with a TalaSpacer placed
 * first; the caller's modifier applies only to the column.
 */
package co.fentetia.components.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText

@Composable
fun ScreenTitleAndDescription(
    title: DisplayText,
    description: DisplayText,
    modifier: Modifier = Modifier,
    ) {
    Column(
        modifier = modifier
    ) {
        TalaSpacer.HorizontalSpacer()
        TalaText.TitleText(text = title.getText())
        // Only the description gets top padding, so the gap between title and description comes
        // from titleDescriptionSpacing.
        TalaText.LabelText(text = description.getText(), modifier = Modifier.padding(top = TalaSpacerDimensions.titleDescriptionSpacing))
    }
}
