/*
 * Supplies composable bodies for the end-conversation menu, and con picks one branch. Each branch
 * takes a scope or string, the Composer and a changed-flags int, and draws content in textColor.
 * Branch 0 draws the end-conversation button label with size, line height and letter spacing read
 * from dimension resources. Branches 1, 2 and the fallback each pass textColor to a different
 * helper.
 */
package app.endmenu

import androidx.compose.foundation.layout.s2_2
import androidx.compose.runtime.Composer
import app.ui.datepicker.ka_2
import app.conversation.rendering.e1_2
import m3.o0_2
import mx.com.tala.R
import app.rendering.e0_2
import brush.x_2

/**
 * Composable content of the end-conversation menu: the button label and the items of the [LazyColumn].
 */
class ComposableItemLambda(val textColor: Long, val con: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always selects branch 0, the button label; the first parameter is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: a2.b_2, textColor: Long) : this(textColor, 0)

    override fun invoke(ad: Any?, composer: Any?, c: Any?): Any? {
        when (con) {
            0 -> {
                val buttonScope = ad as s2_2
                val composer1 = composer as Composer
                val changed = (c as Number).toInt()
                // Emission is skipped when the changed value masked with 0x11 equals 16 and the
                // composer reports skipping. Every branch opens with this same check.
                if ((changed and 0x11) == 16 && composer1.skipping) {
                    composer1.skipToGroupEnd()
                } else {
                    // The replace group opened here is closed by endReplaceGroup at the end of the
                    // branch, so the two calls must stay paired.
                    composer1.startReplaceGroup(1444759095)
                    val text1 = lk.g_2.u0(composer1, R.string.zuia_end_conversation_button_label)
                    val textAlign = com.telrofen.camera.c_2.z(x_2.Companion, 3)
                    val defaultStyle = e1_2.d
                    // Font size, line height and letter spacing each come from a dimension
                    // resource and are converted with o0_2.a0 using the same constant.
                    val fontSize = o0_2.a0(
                        4294967296L,
                        kotlin.jvm.internal.h_2.p(composer1, R.dimen.zuia_end_conversation_menu_text_size)
                    )
                    val lineHeight = o0_2.a0(
                        4294967296L,
                        kotlin.jvm.internal.h_2.p(composer1, R.dimen.zuia_end_conversation_menu_text_line_height)
                    )
                    val letterSpacing = o0_2.a0(
                        4294967296L,
                        kotlin.jvm.internal.h_2.p(composer1, R.dimen.zuia_end_conversation_menu_text_letter_spacing)
                    )
                    // Copies the default style e1_2.d with those three values and e0_2.b, leaving
                    // the other arguments at zero or null.
                    val style = e1_2.a(defaultStyle, 0L, fontSize, e0_2.b, null, letterSpacing, null, 0, lineHeight, null, null, 16646009)
                    // Draws the label in textColor with the style above; the alignment comes from
                    // c_2.z called with 3.
                    ka_2.c(
                        text1, null, textColor, null, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                        composer1, 0, 0, 130042
                    )
                    composer1.endReplaceGroup()
                }
            }

            1 -> {
                val itemScope = ad as i2.d_2
                val composer1 = composer as Composer
                val changed = (c as Number).toInt()
                if ((changed and 0x11) == 16 && composer1.skipping) {
                    composer1.skipToGroupEnd()
                } else {
                    // Branch 1 passes only textColor to o0.f_2.e, and branch 2 does the same with
                    // o0.f_2.d.
                    o0.f_2.e(textColor, null, composer1, 0)
                }
            }

            2 -> {
                val itemScope = ad as i2.d_2
                val composer1 = composer as Composer
                val changed = (c as Number).toInt()
                if ((changed and 0x11) == 16 && composer1.skipping) {
                    composer1.skipToGroupEnd()
                } else {
                    o0.f_2.d(textColor, null, composer1, 0)
                }
            }

            else -> {
                // Fallback for any con other than 0, 1 or 2. The first argument must be a String,
                // or the cast throws.
                val text = ad as String
                val composer1 = composer as Composer
                val changed = (c as Number).toInt()
                if ((changed and 0x11) == 16 && composer1.skipping) {
                    composer1.skipToGroupEnd()
                } else {
                    rb0.q_2.a(textColor, composer1, 0)
                }
            }
        }
        return Unit
    }
}
