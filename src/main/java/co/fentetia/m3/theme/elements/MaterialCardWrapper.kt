/*
 * Wraps the Material 3 Card in the theme's corner radius and elevation from Dimensions, with a
 * container colour that defaults to the palette's white.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette

@Composable
public fun MaterialCardWrapper(
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color = Palette.White.main,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(Dimensions.Radius.card)
    val elevation = CardDefaults.cardElevation(defaultElevation = Dimensions.Surface.card)
    // Passing onClick makes the whole card surface clickable. The card lays out content in its own
    // column, which is why content has a ColumnScope receiver. The modifier has no default, so
    // every caller must supply one.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = color),
        elevation = elevation,
        content = content,
    )
}
