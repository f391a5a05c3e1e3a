/*
 * Runs one of five behaviours picked by index, which is fixed at construction. modifierState and
 * the invoke argument must have the types that index casts them to, or a ClassCastException is
 * thrown. Index 0 sets constraints of a layout scope against a g_2 reference, and 1 appends one
 * byte to a StringBuilder. Indexes 2 and 3 hand the flag to callback objects before calling f.d_2,
 * and any other index fills slider semantics. showArrows is the flag every branch reads.
 */
package co.fentetia.splash.carousel.compose

import androidx.compose.material3.d0_2
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.datepicker.v8_2
import app.layout.f0_2
import app.layout.f_2
import app.layout.g_2
import app.layout.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Function whose behaviour is chosen by [index]: pager constraints, percent-encoding of a byte,
 * enabling of callbacks, or progress semantics of a slider
 */
class CarrouselActionFunction(
    private val index: Int,
    private val modifierState: Any?,
    private val showArrows: Boolean,
) : Function1<Any, Any> {
    /**
     * Fixes index at 4, so invoke always takes the slider branch; the showPageNumber argument is
     * stored in showArrows and there decides whether c_2.a is applied.
     */
    constructor(showPageNumber: Boolean, modifierState: d0_2) : this(4, modifierState, showPageNumber)

    override fun invoke(keyVal: Any): Any {
        return when (index) {
            0 -> {
                val selector = modifierState as g_2
                val scope = keyVal as f_2
                val parent = scope.c
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                io.sentry.config.a_2.T(scope.g, selector.e)
                scope.e(t_2.a())
                scope.d(if (showArrows) f0_2.b else f0_2.c)
                Unit
            }

            1 -> {
                val builder = modifierState as StringBuilder
                val boxedByte = keyVal as Byte
                val byteValue: Byte = boxedByte
                // Bytes in either set are appended as the character with the same code, e.g. byte
                // 65 appends 'A'; every other byte goes to the branch below.
                if (!ct.a_2.a.contains(boxedByte) && !ct.a_2.d.contains(boxedByte)) {
                    // A space becomes '+' when requested, other bytes are percent-encoded
                    if (showArrows && byteValue.toInt() == 32) {
                        builder.append('+')
                    } else {
                        builder.append(ct.a_2.g(byteValue))
                    }
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
                Unit
            }

            2 -> {
                val callbacks = modifierState as f.f_2
                val owner = keyVal as m8.d_2
                (callbacks.a as g.b_2).setEnabled(showArrows)
                (callbacks.b as g.a_2).g(showArrows)
                // Both callbacks receive the flag before f.d_2 runs, and its result, not Unit, is
                // what this branch returns.
                f.d_2(owner, callbacks, 0)
            }

            3 -> {
                val handler = modifierState as androidx.activity.compose.a_2
                val owner = keyVal as m8.d_2
                // As in the branch above, the handler gets the flag first and f.d_2's result is
                // returned, here called with 1.
                handler.w(showArrows)
                f.d_2(owner, handler, 1)
            }

            else -> {
                val sliderState = modifierState as d0_2
                val receiver = keyVal as SemanticsPropertyReceiver
                if (!showArrows) {
                    androidx.compose.ui.semantics.c_2.a(receiver)
                }
                androidx.compose.ui.semantics.c_2.t(
                    receiver,
                    (k00.a_2.A0(sliderState.d.j() * 100) / 100.0f).toString()
                )
                val setProgress = v8_2(sliderState, 1)
                receiver.set(SemanticsActions.SetProgress, i5.a_2(null, setProgress))
                Unit
            }
        }
    }
}
