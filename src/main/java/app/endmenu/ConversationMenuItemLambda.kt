/*
 * Draws one clickable menu entry by passing both colors, the color-scheme object and the click
 * callback to o0.f_2.b. Emission is skipped under the same masked changed-flag check used by the
 * other menu lambdas.
 */
package app.endmenu

import androidx.compose.runtime.Composer

/**
 * An Item in the [LazyColumn].
 */
class ConversationMenuItemLambda(
    val backgroundColor: Long,
    val contentColor: Long,
    val colorScheme: a2.b_2,
    val onClick: i00.a_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, c: Any?): Any? {
        val scope = itemScope as i2.d_2
        val composer2 = composer as Composer

        if (((c as Number).toInt() and 0x11) == 16 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            o0.f_2.b(backgroundColor, contentColor, colorScheme, onClick, null, composer2, 0)
        }
        return Unit
    }
}
