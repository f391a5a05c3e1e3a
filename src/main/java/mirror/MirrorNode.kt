/*
 * Layout node behind MirrorElement. It measures its single child with the incoming constraints and
 * reports exactly the child's width and height. It then hands placement to MirrorLambda kind 0,
 * which puts the child at (0, 0). Intrinsic sizes come from the shared f_2 helpers.
 */
package mirror

import androidx.compose.ui.node.f_2
import androidx.compose.ui.node.i_2

import b4.r_2

import b5.t_2

import layout.k_2

import z4.l0_2
import z4.n0_2
import z4.o0_2

class MirrorNode : r_2(), t_2, b5.d_2 {

    override fun b(scope: o0_2, measurable: l0_2, constraints: Long): n0_2 {
        val placeable = measurable.C(constraints)
        return k_2.l(scope, placeable.a, placeable.b, MirrorLambda(0, this, placeable))
    }

    // Intrinsic measurements go through the shared node helpers
    override fun f(scope: i_2, measurable: l0_2, size: Int): Int = f_2.c(this, scope, measurable, size)
    override fun d(scope: i_2, measurable: l0_2, size: Int): Int = f_2.d(this, scope, measurable, size)
    override fun c(scope: i_2, measurable: l0_2, size: Int): Int = f_2.b(this, scope, measurable, size)
    override fun a(scope: i_2, measurable: l0_2, size: Int): Int = f_2.a(this, scope, measurable, size)
}
