/*
 * Wraps the Material3 Surface in preset variants so screens pick a named surface instead of
 * setting colors, shapes and elevation each time. Each function passes the caller's modifier and
 * content through unchanged and fixes only the color, shape, border or shadow from Palette and
 * Dimensions. The rounded variants all share Dimensions.Surface.cornerRadius, and the cards switch
 * to RectangleShape when rounded is false.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette

/**
 * Reusable surfaces for recurring layout patterns.
 */
public object TalaSurface {

    /** Screen-colored background surface. */
    @Composable
    public fun screenSurface(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        // No shape is passed, so the Surface keeps its default shape and only the background color
        // comes from the palette.
        Surface(
            modifier = modifier,
            color = Palette.Screen.background,
            content = content,
        )
    }

    /** Plain surface without shape in the alternate screen color. */
    @Composable
    public fun plainScreenSurface(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        // Same as screenSurface except for the backgroundVariant color, so the two can be stacked
        // to tell regions apart.
        Surface(
            modifier = modifier,
            color = Palette.Screen.backgroundVariant,
            content = content,
        )
    }

    /** Custom bordered surface accepting a caller-supplied [border] stroke. */
    @Composable
    public fun borderedSurface(
        modifier: Modifier,
        border: BorderStroke,
        content: @Composable () -> Unit,
    ) {
        // Modifier has no default here, so every caller must supply one; the border is drawn on
        // the shared rounded corner shape.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(Dimensions.Surface.cornerRadius),
            border = border,
            color = Palette.Screen.background,
            content = content,
        )
    }

    /**
     * Elevated bone-colored card.
     * Set [rounded] = false for a rectangular shape.
     */
    @Composable
    public fun boneCard(
        modifier: Modifier,
        rounded: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // Only this card uses the bone surface color and cardElevation; rounded picks between the
        // shared corner radius and a plain rectangle.
        Surface(
            modifier = modifier,
            shape = if (rounded) RoundedCornerShape(Dimensions.Surface.cornerRadius) else RectangleShape,
            color = Palette.Bone.surface,
            shadowElevation = Dimensions.Surface.cardElevation,
            content = content,
        )
    }

    /**
     * Screen-colored card with a shadow.
     * Set [rounded] = false for a rectangular shape.
     */
    @Composable
    public fun outlinedCard(
        modifier: Modifier = Modifier,
        rounded: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // Only a shadow sets this card apart from the screen color; no border is passed, and the
        // elevation comes from outlinedElevation rather than cardElevation.
        Surface(
            modifier = modifier,
            shape = if (rounded) RoundedCornerShape(Dimensions.Surface.cornerRadius) else RectangleShape,
            color = Palette.Screen.background,
            shadowElevation = Dimensions.Surface.outlinedElevation,
            content = content,
        )
    }
}
