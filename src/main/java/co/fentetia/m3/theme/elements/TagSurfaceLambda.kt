/*
 * Draws a tag inside a surface. The elevation comes from `size`, the shape from the theme corner
 * radius, and the colors from the defaults with white in the first slot. It then passes these,
 * `nodeFactory` and the tag's composed content to `z7_2.b`.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.TagModel
import app.ui.datepicker.z7_2
import lambdas.TagContentLambda

// Clickable surface that hosts a tag's content
class TagSurfaceLambda(
    val size: Float,
    val nodeFactory: i00.a_2,
    val tag: TagModel,
    val content: androidx.compose.runtime.internal.a_2
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // When the caller's flags leave the modifier bits unset, the composer is asked whether
            // the modifier changed, adding 4 if it did and 2 if not. For example, changed 0 with a
            // new modifier gives dirty 4.
            dirty = dirty or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val elevation = n0.f_2.k(size, 62)
            val shape = o2.f_2.a(Dimensions.Surface.cornerRadius)
            val defaultColors = n0.f_2.i(composer)
            // Only the first color slot is replaced; the other three are copied from the defaults.
            val colors = defaultColors.a(Palette.White.pure, defaultColors.b, defaultColors.c, defaultColors.d)
            val tagContent = t3.b_2.f(-1393613259, TagContentLambda(2, tag, content), composer)
            // The flags passed on take dirty shifted left by 3, keep bits 0x70 and add 0x6000000.
            // For example, dirty 4 becomes 32, giving 0x6000020.
            z7_2.b(
                nodeFactory,
                modifier,
                false,
                shape,
                colors,
                elevation,
                null,
                tagContent,
                composer,
                dirty shl 3 and 0x70 or 0x6000000,
                196
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
