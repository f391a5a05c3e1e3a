/*
 * Shows a design-tool preview of two accordion variants stacked in a column inside the theme. Both
 * read and toggle one shared expanded flag, so opening or closing either one changes both.
 */
package co.fentetia.components.accordion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText

@Preview(showSystemUi = true)
@Composable
fun AccordionPreview() {
    // Remembered so the flag survives recomposition; each onExpandCollapse flips it, e.g. false
    // becomes true on the first tap.
    var expanded by remember { mutableStateOf(false) }
    TalaTheme {
        Column {
            // The standard variant takes a plain string title and a content slot.
            TalaAccordion.standard(
                title = "Dummy title",
                expanded = expanded,
                onExpandCollapse = { expanded = !expanded },
                enabled = true,
                content = { TalaText.BodyText("Content") }
            )
            // This variant takes a caller-built title row, here an icon and a weighted,
            // start-padded title, plus a square level1 surface background.
            TalaAccordion.dynamicContentTitle(
                expanded = expanded,
                onExpandCollapse = { expanded = !expanded },
                titleRow = {
                    TalaIcons.Icon(TalaIconResource.Person, TalaIconSize.Medium)
                    TalaText.TitleText("Dummy title", modifier = Modifier.weight(1f).padding(start = 16.dp))
                },
                modifier = Modifier.background(TalaTheme.palette.surface.level1, shape = RectangleShape),
                enabled = true,
                content = { TalaText.BodyText("Content") }
            )
        }
    }
}
