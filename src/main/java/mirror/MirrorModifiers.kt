/*
 * Compose helpers driven by the composer. Each function that takes a Composer opens its own
 * replace group and closes it before returning, with nested groups closing in reverse order.
 * orientationAwarePadding picks one of two inset sets from the current Configuration. mirror
 * always yields MirrorElement, and mirrorClickable keeps one remembered click supplier across
 * recompositions.
 */
package mirror

import android.content.res.Configuration
import android.content.res.Resources

import androidx.compose.foundation.layout.l3_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.foundation.layout.x1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import b4.p_2

import app.conversation.rendering.e1_2
import app.conversation.rendering.f0_2

import co.fentetia.sdui.dto.props.ConstantSupplier

import l3.k_2

import s6.l_2

/** Pads the modifier with insets that depend on whether the screen is in landscape. */
fun orientationAwarePadding(composer: Composer, modifier: Modifier): Modifier {
    composer.startReplaceGroup(1174889)
    val insets: x1_2
    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Each branch has its own group key, so
    // the composer can tell which branch ran.
    if ((composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 2) {
        composer.startReplaceGroup(641657469)
        val sides = l3_2.b(composer).m
        // Landscape uses side set m with the bits of o3_2.e added to 0x10. Portrait uses set l
        // with 16 alone, which equals 0x10.
        insets = x1_2(sides, o3_2.e or 0x10)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(641785468)
        val sides = l3_2.b(composer).l
        insets = x1_2(sides, 16)
        composer.endReplaceGroup()
    }
    val padded = androidx.compose.foundation.layout.e_2.K(modifier, insets)
    composer.endReplaceGroup()
    return padded
}

fun e1_2.resetInsets(): e1_2 =
    e1_2.a(this, 0L, 0L, null, null, 0L, null, 0, 0L, f0_2(true), null, 16252927)

fun dimensionFromResources(composer: Composer, id: Int): Float =
    l_2.b(composer.consume(AndroidCompositionLocals_androidKt.c) as Resources, id)

fun p_2.mirror(): Modifier = MirrorElement

fun p_2.mirrorClickable(composer: Composer): Modifier {
    composer.startReplaceGroup(-44489283)
    val base: p_2 = Modifier.Companion
    composer.startReplaceGroup(1849434622)
    var remembered = composer.rememberedValue()
    // The supplier is created only on the pass where the slot still holds k_2.b; later
    // recompositions reuse the stored object.
    if (remembered === k_2.b) {
        remembered = ConstantSupplier(4)
        composer.updateRememberedValue(remembered)
    }
    val onClick = remembered as i00.a_2
    composer.endReplaceGroup()
    val clickable = androidx.compose.foundation.i_2.n(base, false, null, onClick, 14)
    composer.endReplaceGroup()
    return clickable
}
