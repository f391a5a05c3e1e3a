package co.fentetia.splash.carousel.compose

import app.layout.f0_2
import app.layout.f_2
import app.layout.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Index 0: constrains the indicator to the parent and shows it only when [visible].
 * Other indexes: sets a boolean semantics property to [visible].
 */
class ArrowVisibilityFunction(
    private val visible: Boolean,
    private val index: Int,
) : Function1<Any, Unit> {

    override fun invoke(keyVal: Any) {
        when (index) {
            0 -> {
                val scope = keyVal as f_2
                val parent = scope.c
                io.sentry.config.a_2.T(scope.g, parent.g)
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                // Unlike the selector arrows, a hidden indicator uses f0_2.d rather than f0_2.c.
                scope.d(if (visible) f0_2.b else f0_2.d)
                scope.e(t_2.b())
            }
            else -> {
                // Indexes other than 0 expect a semantics receiver; a layout scope here throws
                // ClassCastException.
                val receiver = keyVal as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.c_2.r(receiver, visible)
            }
        }
    }
}
