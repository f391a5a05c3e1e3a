/*
 * Packs three untyped values and a kind code into one three-argument function. invoke casts the
 * stored values and its own arguments to the types its branch needs, then runs that branch. Kind 0
 * emits a layout node with an optional icon on either side of a label. Kind 1 picks screen content
 * from an UnavailableScreenUiState. Kind 2 forwards everything to bo_2.a, and any other kind may
 * call t4.f_2.h. A value of the wrong type makes its cast throw ClassCastException.
 */
package co.fentetia.m3.theme.elements

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.unavailablescreen.TalaUnavailableScreen
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiAction
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiState
import com.uxcam.internals.bo_2
import app.ui.datepicker.ka_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Three-argument callback whose behaviour is selected by [kind]:
 * 0 - text button content, 1 - unavailable screen scaffold content,
 * 2 - bitmap capture callback, otherwise - undelivered select element cleanup.
 */
class ComposeLambdaAdapter(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    val kind: Int = kind
    /**
     * Kind 0 reads it as a nullable TalaIconResource, kind 1 as an UnavailableScreenUiState and
     * kind 2 as an AtomicReference; any other kind compares it by identity with l30.b_2.l.
     */
    val primary: Any? = primary
    /**
     * Kind 0 reads it as the icon position, kind 1 as an UnavailableScreenUiAction and kind 2 as
     * an AtomicReference; other kinds read it as a channels.a_2 whose b field is passed on.
     */
    val secondary: Any? = secondary
    /**
     * Kind 0 reads it as a non-null label String, kind 1 as a Modifier and kind 2 as a
     * CountDownLatch; other kinds read it as an s30.c_2 that must also be a selects.b_2.
     */
    val tertiary: Any? = tertiary

    /**
     * Kinds 0 and 1 take p2 as the Composer and p3 as the changed value, and kind 1 also takes p1
     * as PaddingValues; both return Unit. Kind 2 returns whatever bo_2.a returns. Other kinds
     * ignore all three arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val tertiary = this.tertiary
        val secondary = this.secondary
        val primary = this.primary
        when (kind) {
            0 -> {
                val resource = primary as TalaIconResource?
                val position = secondary as TalaIconPosition?
                val label = tertiary as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val baseModifier = Modifier
                    val measurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, b4.d_2.l, composer, 48)
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    // Folds the 64-bit hash into an Int by xoring its high half into its low half:
                    // 0x0000000100000002 xor 1 gives 0x100000003, and toInt keeps 3.
                    val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.b_2.c(composer, baseModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    // Emitting a node needs an applier; without one, l3.o_2.t() runs and a
                    // NullPointerException is thrown before any node is started.
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is built from constructor; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    l3.o_2.x(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    l3.o_2.x(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // The setCompositeKeyHash step runs only when inserting or when the remembered
                    // value differs from keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        a2.h_2.z(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    l3.o_2.x(composer, modifier, androidx.compose.ui.node.d_2.d)
                    val icons = TalaIcons
                    // The icon and spacer come before the label only for a non-null resource with
                    // position LEFT. The other branch opens an empty group with its own key, so
                    // both branches leave a group.
                    if (resource != null && position == TalaIconPosition.LEFT) {
                        composer.startReplaceGroup(-555772939)
                        icons.Icon(resource, TalaIconSize.XXSmall, null, 0L, null, composer, 196656, 28)
                        androidx.compose.foundation.layout.e_2.f(composer, w2_2.o(baseModifier, Dimensions.Spacers.iconSpacing))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-555600920)
                        composer.endReplaceGroup()
                    }
                    ka_2.c(
                        label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TalaTheme.typography(composer).textButtonLabel, composer, 0, 0, 131070
                    )
                    // Mirrors the left case: for RIGHT the spacer and then the icon follow the
                    // label. A null resource, or a position that is neither LEFT nor RIGHT, leaves
                    // only the label.
                    if (resource != null && position == TalaIconPosition.RIGHT) {
                        composer.startReplaceGroup(-555386059)
                        androidx.compose.foundation.layout.e_2.f(composer, w2_2.o(baseModifier, Dimensions.Spacers.iconSpacing))
                        icons.Icon(resource, TalaIconSize.XXSmall, null, 0L, null, composer, 196656, 28)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-555214040)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val state = primary as UnavailableScreenUiState?
                val action = secondary as UnavailableScreenUiAction
                val modifier = tertiary as Modifier
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller's bits for padding are 0, they are filled from
                // composer.changed(padding): 4 if it changed, 2 if not. From 0 with a new padding,
                // changed becomes 4, and (4 and 0x13) = 0 is not 18.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    if (state is UnavailableScreenUiState.Ready) {
                        composer.startReplaceGroup(1080052184)
                        val paddedModifier = androidx.compose.foundation.layout.e_2.A(modifier, padding)
                        TalaUnavailableScreen.renderReady(state, action, paddedModifier, composer, 24576)
                        composer.endReplaceGroup()
                    } else {
                        // NotReady emits nothing. Any other non-Ready state, null included, closes
                        // an empty group and throws NoWhenBranchMatchedException.
                        if (state != UnavailableScreenUiState.NotReady) {
                            composer.startReplaceGroup(1080050851)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-877899105)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Each argument is cast to its nullable type and forwarded unchanged, and the result
            // is returned as is.
            2 -> return bo_2.a(
                primary as AtomicReference<*>?,
                secondary as AtomicReference<*>?,
                tertiary as CountDownLatch?,
                p1 as Bitmap?,
                p2 as String?,
                p3 as Function1<*, *>?
            )
            else -> {
                val channel = secondary as kotlinx.coroutines.channels.a_2
                val selectInstance = tertiary as s30.c_2
                // This is an identity check, not equality: when primary is l30.b_2.l nothing is
                // called and Unit is returned.
                if (primary !== l30.b_2.l) {
                    t4.f_2.h(channel.b, primary, (selectInstance as kotlinx.coroutines.selects.b_2).a)
                }
                return unit
            }
        }
    }
}
