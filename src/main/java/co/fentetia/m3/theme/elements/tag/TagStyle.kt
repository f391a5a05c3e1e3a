/*
 * Defines three tag shapes as a closed set: fully rounded, square-cornered, and a flag with only
 * its top-start and bottom-end corners rounded, each using a different radius.
 */
package co.fentetia.m3.theme.elements.tag

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import co.fentetia.m3.theme.Dimensions

sealed class TagStyle(val shape: Shape) {
    data object Rounded : TagStyle(RoundedCornerShape(Dimensions.Radius.MEDIUM))

    data object NoShape : TagStyle(RectangleShape)

    data object Flag : TagStyle(
        RoundedCornerShape(topStart = Dimensions.Radius.MEDIUM, bottomEnd = Dimensions.Radius.SMALL)
    )
}
