/*
 * Preview composables that render one tag color variant each inside TalaTheme, stacking a
 * text-only tag above one carrying the calendar icon, with the tag style supplied by the caller.
 */
package co.fentetia.components.tag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.tag.TagStyle

/**
 * Shared by all three previews so each variant shows the same icon.
 */
private val calendarIcon = TalaIconResource.Calendar

@Composable
fun ErrorPreview(style: TagStyle) = TalaTheme {
    // Full-width column with the theme spacer padding, so the two tags stack vertically.
    Column(Modifier.fillMaxWidth().padding(Dimensions.Spacers.padding)) {
        TalaTag.Error(style = style, text = "New!")
        TalaTag.Error(style = style, text = "New!", leadingIcon = calendarIcon)
    }
}

@Composable
fun PrimaryPreview(style: TagStyle) = TalaTheme {
    Column(Modifier.fillMaxWidth().padding(Dimensions.Spacers.padding)) {
        TalaTag.Primary(style = style, text = "New!")
        TalaTag.Primary(style = style, text = "New!", leadingIcon = calendarIcon)
    }
}

@Composable
fun SecondaryPreview(style: TagStyle) = TalaTheme {
    Column(Modifier.fillMaxWidth().padding(Dimensions.Spacers.padding)) {
        TalaTag.Secondary(style = style, text = "New!")
        // This variant passes the calendar icon through the icon parameter rather than
        // leadingIcon.
        TalaTag.Secondary(style = style, text = "New!", icon = calendarIcon)
    }
}
