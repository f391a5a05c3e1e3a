package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Draws one option's text in the theme's h4 typography. label is never displayed. It only decides
 * whether SemanticsApplierD is attached through i5.t_2.b.
 */
internal class ItemText(
    private val label: String?,
    private val text: String,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    @l3.i_2
    fun Content(composer: Composer, changed: Int) {
        // changed 2 while the composer is skipping leaves the previous output in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // A null label, as produced when DropdownItem has no labelOf, keeps the plain Modifier.
        val modifier = if (label != null) {
            i5.t_2.b(Modifier, false, SemanticsApplierD)
        } else {
            Modifier
        }

        val h4 = IncodeTheme.getTypography(composer, 6).h4
        f3.ka_2.b(
            text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            h4, composer, 0, 0, 65532,
        )
    }
}
