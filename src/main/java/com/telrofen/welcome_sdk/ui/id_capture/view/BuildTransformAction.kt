/*
 * Returns an h_2 built from two parts, each built around a lambda that maps a height to minus a
 * tenth of it (250 gives -25).
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.h_2
import androidx.compose.animation.j_2
import w1.f_2
import w1.u_2
import w1.x_2
import x1.a_2
import x1.r1_2
import z5.o_2

internal object BuildTransformAction : Function1<f_2, h_2> {
    override fun invoke(input: f_2): h_2 {
        val enter: u_2 = j_2.i(ScaleNegatedTransform).a(j_2.b(null, 3))
        // Only this part also receives a_2.j(0, 400, ...) alongside its lambda.
        val exit: x_2 = j_2.k(
            a_2.j(0.0f, 400.0f, o_2(r1_2.a()), 1),
            NegateAndDivideTransform
        ).a(j_2.c(null, 3))
        return h_2(enter, exit, 4)
    }
}
