/*
 * Applies one of several constraint recipes to the scope it is invoked with, picked by `type`.
 * Each branch ties the scope's anchors either to its parent, read from `scope.c`, or to `refs`, so
 * one class serves as the constraint block for several elements.
 */
package co.fentetia.m3.theme.elements

import co.fentetia.m3.theme.Dimensions

class ConstraintBlock(
    val refs: f6.g_2,
    val type: Int,
) : Function1<f6.f_2, Unit> {
    override fun invoke(scope: f6.f_2) {
        when (type) {
            // Type 0 passes the parent's `e` and `g` with four zero values to `scope.a`, then ties
            // `scope.f` to `refs.d` with the element gap.
            0 -> {
                val parent = scope.c
                val start = parent.e
                val end = parent.g
                scope.a(start, end, 0f, 0f, 0f, 0f)
                kotlin.jvm.internal.h_2.C(scope.f, refs.d, Dimensions.Spacers.elementGap, 4)
            }

            1 -> {
                val parent = scope.c
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                io.sentry.config.a_2.T(scope.g, refs.e)
                io.sentry.config.a_2.T(scope.e, parent.e)
            }

            // Makes the same four links as type 1 in a different order, then also calls both
            // `scope.c` and `scope.e` with `t_2.a()`.
            2 -> {
                val parent = scope.c
                io.sentry.config.a_2.T(scope.e, parent.e)
                io.sentry.config.a_2.T(scope.g, refs.e)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                scope.c(f6.t_2.a())
                scope.e(f6.t_2.a())
            }

            // Unlike types 1 and 2, no `scope.e` link to the parent is made here; `scope.e` is
            // instead called with `t_2.b()`.
            3 -> {
                io.sentry.config.a_2.T(scope.g, refs.e)
                val parent = scope.c
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                scope.e(f6.t_2.b())
            }

            else -> {
                // Any `type` other than 0 to 3, negatives included, lands here: the same links as
                // type 3, but `scope.e` gets `t_2.a()`.
                io.sentry.config.a_2.T(scope.g, refs.e)
                val parent = scope.c
                kotlin.jvm.internal.h_2.C(scope.d, parent.d, 0.0f, 6)
                kotlin.jvm.internal.h_2.C(scope.f, parent.f, 0.0f, 6)
                scope.e(f6.t_2.a())
            }
        }
    }
}
