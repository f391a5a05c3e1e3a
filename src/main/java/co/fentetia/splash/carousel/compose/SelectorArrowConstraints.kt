/*
 * Gives either selector arrow the same parent constraints on its e and g fields. Index 0 then
 * applies h_2.C to d and any other index applies it to f, with the arrow's own flag choosing
 * f0_2.b over f0_2.c.
 */
package co.fentetia.splash.carousel.compose

import app.layout.f0_2
import app.layout.f_2

/**
 * Constrains the left ([index] 0) or the right selector arrow and shows it only when allowed by [selectorState]
 */
class SelectorArrowConstraints(
    private val selectorState: CarrouselSelectorViewState,
    private val index: Int,
) : Function1<f_2, Unit> {

    override fun invoke(scope: f_2) {
        // Every index other than 0, not only 1, is treated as the right arrow.
        when (index) {
            0 -> {
                val parent = scope.c
                io.sentry.config.a_2.T(scope.e, parent.e)
                io.sentry.config.a_2.T(scope.g, parent.g)
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                scope.d(if (selectorState.showLeftArrow) f0_2.b else f0_2.c)
            }
            else -> {
                val parent = scope.c
                io.sentry.config.a_2.T(scope.e, parent.e)
                io.sentry.config.a_2.T(scope.g, parent.g)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                scope.d(if (selectorState.showRightArrow) f0_2.b else f0_2.c)
            }
        }
    }
}
