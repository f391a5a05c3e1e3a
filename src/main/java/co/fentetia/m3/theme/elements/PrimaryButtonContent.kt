/*
 * Emits the primary button's constraint-layout children: an optional 20dp progress spinner, the
 * icon and centered text. Content records scope.b, calls scope.g, then takes three references from
 * the helper cached in scope.e and wires them into each child's constraints. If scope.b differs
 * once the children are built, onClick is scheduled to run after composition.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.w2_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import b4.d_2
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import app.layout.f_2
import app.layout.n_2
import app.layout.o_2
import kotlin.jvm.internal.h_2

/**
 * Content of the primary button's constraint layout: an optional progress indicator, the icon and the text
 */
class PrimaryButtonContent(
    private val state: MutableState<Unit>,
    private val scope: o_2,
    private val onClick: () -> Unit,
    private val showIcon: Boolean,
    private val icon: TalaIconResource,
    private val iconSize: TalaIconSize,
    private val color: Long,
    private val text: DisplayText
) {
    @Composable
    fun Content() {
        state.value = Unit
        // Compared against scope.b at the end to detect a change made while composing.
        val id = scope.b
        scope.g()
        // Built once with 0 and cached in scope.e, so recompositions reuse it.
        val local2 = scope.e
            ?: n_2(0, scope).also { scope.e = it }
        val target = local2.b as o_2
        // tag1 anchors the spinner, tag2 goes to the icon, and tag3 is the text that both
        // reference.
        val tag1 = target.f()
        val tag2 = target.f()
        val tag3 = target.f()
        // Only the spinner depends on showIcon; the icon is emitted either way.
        if (showIcon) {
            // Centered vertically in the parent, ending 8dp before the text
            val tmp1_tmp2 = o_2.e(
                Modifier,
                tag1,
                remember(tag3) {
                    { it: f_2 ->
                        val tmp0 = it.c
                        it.a(tmp0.e, tmp0.g, 0.dp, 0.dp, 0.dp, 0.dp)
                        h_2.C(it.f, tag3.d, 8.dp, 4)
                    }
                }
            )
            Box(modifier = tmp1_tmp2, contentAlignment = d_2.b) {
                CircularProgressIndicator(
                    modifier = w2_2.o(Modifier, 20.dp), color = Palette.Bone.OnPrimary, strokeWidth = 2.dp
                )
            }
        }
        TalaButtons.ButtonIcon(this.scope, this.icon, tag2, tag3, this.iconSize, this.color)
        val tmp2 = i_2.q(Modifier, 2)
        // Centered in the parent
        val tmp3 = remember {
            { it: f_2 ->
                val parent = it.c
                it.b(parent.d, parent.f, 0.dp, 0.dp, 0.dp, 0.dp)
                it.a(parent.e, parent.g, 0.dp, 0.dp, 0.dp, 0.dp)
            }
        }
        // tmp3 is remembered without keys, so one constraint lambda serves every recomposition.
        val tmp4 = o_2.e(tmp2, tag3, tmp3)
        val tmp5 = text.getText()
        val tmp6 = TalaTextColor.White
        TalaText.ButtonText(tmp5, tmp4, tmp6, textAlign = TextAlign.Center)
        // Helpers changed during this composition: request a new measure pass
        if (scope.b != id) {
            // SideEffect runs onClick after this composition is applied, not while composing.
            SideEffect(onClick)
        }
    }
}
