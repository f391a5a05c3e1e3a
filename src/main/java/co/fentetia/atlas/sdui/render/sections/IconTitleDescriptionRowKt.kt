/*
 * A Compose preview that renders one IconTitleDescriptionRow with fixed sample values inside a
 * top-aligned column. It passes a no-op action sink, which is enough because that row never
 * dispatches actions.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding

@Preview
@Composable
fun IconTextActionRowSectionPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Both icon dimensions are given, so the preview exercises both the width and the height
        // modifiers.
        IconTitleDescriptionRow(
            localId = 1,
            iconUrl = "https://via.placeholder.com/24x24",
            iconHeight = 24,
            iconWidth = 24,
            title = "Icon text action row",
            description = "Description",
            padding = InternalPadding(0, 15),
            weight = null,
            testTag = "IconTitleDescriptionRow"
        ).Render(actionSink = {})
    }
}
