package com.telrofen.welcome_sdk.views.composables

import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Wraps a fixed string as composable content and draws it in the theme's h4 typography through
 * f3.ka_2.b. Every other argument is passed as null, zero or false.
 */
internal class DropdownText(
    private val text: String,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        Text(p1, p2)
    }

    @l3.i_2
    fun Text(composer: Composer, changed: Int) {
        // With changed 2 while the composer is skipping, drawing is skipped. With changed 0, it
        // always draws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        f3.ka_2.b(
            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            IncodeTheme.getTypography(composer, 6).h4, composer, 0, 0, 65534,
        )
    }
}
