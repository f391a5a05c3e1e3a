/*
 * Draws a themed icon by loading the resource's drawable as a vector, sizing it from a
 * TalaIconSize and tinting it before handing it to the Material 3 Icon.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import org.jetbrains.compose.resources.vectorResource

object TalaIcons {
    @Composable
    fun Icon(
        resource: TalaIconResource,
        size: TalaIconSize,
        modifier: Modifier = Modifier,
        color: Color = Palette.Orange.main,
        contentDescription: String? = null,
    ) {
        // This resolves to the Material 3 Icon, not to this method, because of the imageVector and
        // tint arguments; a null contentDescription leaves the icon without an accessibility
        // label.
        Icon(
            imageVector = vectorResource(resource.drawable),
            contentDescription = contentDescription,
            modifier = modifier.size(size.size),
            tint = color,
        )
    }
}
