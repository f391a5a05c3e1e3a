/*
 * Renders the text held in `group` as a label. `type` chooses between a text-button label styled
 * from the theme's button typography and an overline text.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composer
import co.fentetia.m3.theme.TalaTheme
import app.ui.datepicker.ka_2

class LabelSlotContent(
    val group: String,
    val type: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Any `type` other than 0 shows the overline text. That branch calls overlineText without
        // a shouldExecute check, so it never skips.
        when (type) {
            0 -> {
                // Label of a text button
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val buttonStyle = TalaTheme.typography(composer).button
                    // The button style goes through `k5.e1_2.a` with zero or null in every slot
                    // except the final mask. The result is the style handed to `ka_2.c` together
                    // with `group`.
                    val labelStyle = k5.e1_2.a(buttonStyle, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16773119)
                    ka_2.c(
                        group, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Text shown inside an animated visibility block
                TalaText.overlineText(group, null, null, null, 3, 0, false, 0, 0, null, composer, 0, 6, 1006)
            }
        }
    }
}
