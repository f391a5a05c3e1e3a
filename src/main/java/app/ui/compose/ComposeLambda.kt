/*
 * Packs one equality test and twelve composable bodies into a single two-argument function object.
 * The constructor's kind picks the behaviour, and payload and extra carry the values each body
 * captured. For kinds 1 to 11 and the fallback, invoke acts as a composable lambda: p1 is the
 * Composer and p2 the changed-flags integer, and the body either draws or calls skipToGroupEnd.
 * Several bodies cache a semantics or layer lambda in the composer's slot table and rebuild it
 * only when a captured input changed. Kinds 8, 9 and 10 emit layout nodes by hand through the
 * composer's node API, so their start, set and end calls must stay in the order shown.
 */
package app.ui.compose

import app.dispatch2.u_2
import android.content.Context
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.r0
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.entries.EntryStateLambda
import app.ui.datepicker.a6_2
import app.ui.datepicker.a8_2
import app.ui.datepicker.a9_2
import app.ui.datepicker.g3_2
import app.ui.datepicker.ib_2
import app.ui.datepicker.j8_2
import app.ui.datepicker.ka_2
import app.ui.datepicker.m2_2
import app.ui.datepicker.n3_2
import app.ui.datepicker.s4_2
import app.ui.datepicker.va
import app.ui.datepicker.x7
import app.tooltip.g0_2
import i4.v1_2
import i5.t_2
import k3.q0_2
import l3.c1_2
import l3.i3_2
import l3.w1_2
import mx.com.tala.R
import zendesk.ui.android.conversation.avatar.AvatarMask

/**
 * Several composable bodies and one equality callback sharing a single class;
 * [kind] selects which body [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns a Boolean for kind 0 and Unit for every other kind; arguments of the wrong type for
     * the chosen kind fail with ClassCastException at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once before the switch so that kinds 8, 9 and 10 can share it as the alignment for
        // their box measure policies; the other kinds ignore it.
        val boxAlignment = b4.d_2.b
        // Kinds 0 through 11 have their own branch; any other value, negative or above 11, runs
        // the avatar body in the else branch.
        when (kind) {
            // Not composable: p1 and p2 are compared against the captured pair instead of being
            // read as a Composer and flags.
            0 -> {
                // The result is true only when p1 equals payload and p2 equals extra under ==, so
                // a null on both sides of a pair counts as a match.
                val first = payload as y00.b_2?
                val second = extra as y00.b_2?
                val left = p1 as y00.j_2?
                val right = p2 as y00.j_2?
                return left == first && right == second
            }
            // Shows the title text from payload, with accessibility semantics built from both the
            // title and the description in extra.
            1 -> {
                val composer = p1 as Composer
                // Compose changed flags: the low two bits report whether the parameters changed,
                // and bit 0 forces execution.
                val flags = (p2 as Number).toInt()
                val description = extra as String
                // With flags 6, flags and 3 is 2, meaning the caller reported no change, so
                // shouldExecute may skip. With flags 1 the first argument is true and the body
                // runs. When the body is skipped, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val title = payload as String
                    val base = Modifier.Companion
                    // Uses or rather than ||, so both changed calls always run and the composer's
                    // slot reads stay aligned from one recomposition to the next.
                    val invalid = composer.changed(title) or composer.changed(description)
                    var semantics = composer.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been stored
                    // yet; otherwise the cached lambda is reused unless a string changed.
                    if (invalid || semantics === Composer.Empty) {
                        // The new lambda captures the current title and description, so it must be
                        // rebuilt when either changes or the announced text goes stale.
                        semantics = ch.a_2(title, description, 1)
                        composer.updateRememberedValue(semantics)
                    }
                    ka_2.c(
                        title, t_2.b(base, false, semantics as Function1<Any?, Unit>), 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Builds the display-mode toggle for a date picker, with its state from payload and
            // its colours from extra.
            2 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val state = payload as DatePickerState
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = androidx.compose.foundation.layout.e_2.A(
                        Modifier.Companion,
                        androidx.compose.material3.h_2.d
                    )
                    // The payload must also be a g3_2 for the mode read here; otherwise the cast
                    // throws.
                    val displayMode = (state as g3_2).a()
                    // The toggle callback is keyed on the state object only. A new state instance
                    // rebuilds it, while recompositions with the same state reuse it.
                    val changed = composer.changed(state)
                    var onModeChange = composer.rememberedValue()
                    if (changed || onModeChange === Composer.Empty) {
                        onModeChange = m2_2(state, 0)
                        composer.updateRememberedValue(onModeChange)
                    }
                    androidx.compose.material3.h_2.f(
                        modifier, displayMode, onModeChange as Function1<Any?, Unit>,
                        extra as DatePickerColors, composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Delegates to s4_2.b with the payload and the string from extra, passing the composer
            // with changed flags 0.
            3 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    s4_2.b(payload as o4.f_2, extra as String, null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Follows the same semantics pattern as kind 1 but is keyed on a single string, and
            // the colour argument comes from the f field of the DatePickerColors in extra.
            4 -> {
                val text = payload as String
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val base = Modifier.Companion
                    val changed = composer.changed(text)
                    var semantics = composer.rememberedValue()
                    if (changed || semantics === Composer.Empty) {
                        semantics = u_2(text, 12)
                        composer.updateRememberedValue(semantics)
                    }
                    ka_2.c(
                        text, t_2.b(base, false, semantics as Function1<Any?, Unit>), (extra as DatePickerColors).f,
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Draws an indicator box. Its graphics layer block is remembered per i3_2 state, and
            // its modifier chain is finished with the c field of the a6_2 in extra and the result
            // of j8_2.b.
            5 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val state = payload as i3_2
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The label is passed to z4.u_2.j on the base modifier; kind 6 passes
                    // "indicatorRipple" in the same position.
                    val modifier = z4.u_2.j(Modifier.Companion, "indicator")
                    val changed = composer.changed(state)
                    var layerBlock = composer.rememberedValue()
                    if (changed || layerBlock === Composer.Empty) {
                        // Rebuilt only when the state instance changes, so the layer block always
                        // reads the current state object.
                        layerBlock = n3_2(state, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // r_2.a receives only the finished modifier chain and changed flags 0.
                    r_2.a(
                        androidx.compose.foundation.i_2.g(
                            androidx.compose.ui.graphics.d_2.a(modifier, layerBlock as Function1<Any?, Unit>),
                            (extra as a6_2).c,
                            j8_2.b(k3.a0_2.d, composer)
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Wraps a modifier labelled "indicatorRipple" with f4.f_2.a, r0.a and a8_2.a, using
            // payload as a v1_2 and extra as a g0_2. Nothing is remembered, so the chain is
            // rebuilt on each run.
            6 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    r_2.a(
                        r0.a(
                            f4.f_2.a(z4.u_2.j(Modifier.Companion, "indicatorRipple"), payload as v1_2),
                            extra as g0_2,
                            a8_2.a(0.0f, 7, 0L, false)
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Calls the captured three-argument composable with the a9_2 from extra and flags 0;
            // nothing is cached at this level.
            7 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val function = payload as Function3<Any?, Any?, Any?, Any?>
                    val item = extra as a9_2
                    function.invoke(item, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Emits two nested layout nodes by hand. The outer node uses a column-style policy,
            // and the inner box node provides colour and text-style locals to the content in
            // extra.
            8 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The results of these two reads are discarded; only the third read's text
                    // style is used below.
                    ib_2.a(q0_2.b, composer)
                    ib_2.a(q0_2.f, composer)
                    val textStyle = ib_2.a(q0_2.h, composer)
                    val base = Modifier.Companion
                    val columnModifier = androidx.compose.foundation.layout.e_2.D(base, va.f, 0.0f, 2)
                    val colors = payload as x7
                    val content = extra as androidx.compose.runtime.internal.a_2
                    val arrangement = androidx.compose.foundation.layout.k_2.c
                    // The outer node's measure policy is built from the k_2.c arrangement and the
                    // b4.d_2.n alignment.
                    val columnPolicy = androidx.compose.foundation.layout.a0_2.a(arrangement, b4.d_2.n, composer, 0)
                    // The key hash and local map are captured before the node starts, so they
                    // describe this call site and its ambient locals.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedColumn = androidx.compose.ui.b_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    // Node emission needs an applier. Without one, the helper is called and a
                    // NullPointerException is thrown instead of a node being built.
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    // On first composition inserting is true and a new node comes from the
                    // factory; on recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    // Each l3.o_2.x call applies one value to the current node through the given
                    // setter: the measure policy, then the composition locals, and the modifier
                    // after the key hash.
                    l3.o_2.x(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d_2.e
                    l3.o_2.x(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written only while inserting or when the stored value
                    // differs, which avoids a rewrite on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        a2.h_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    l3.o_2.x(composer, materializedColumn, setModifier)
                    // This empty replace group sits between the outer node's setup and its child;
                    // removing it changes the group layout the slot table records.
                    composer.startReplaceGroup(112051624)
                    composer.endReplaceGroup()
                    // The inner box reuses the node factory and the setters fetched for the outer
                    // node.
                    val boxModifier = androidx.compose.foundation.layout.e_2.D(base, 0.0f, va.d, 1)
                    val boxPolicy = r_2.d(boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val materializedBox = androidx.compose.ui.b_2.c(composer, boxModifier)
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    l3.o_2.x(composer, boxPolicy, setMeasurePolicy)
                    l3.o_2.x(composer, boxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        a2.h_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    l3.o_2.x(composer, materializedBox, setModifier)
                    val localColor = f3.e1_2.a
                    // Provides colors.b under the f3.e1_2.a local and the text style through
                    // ka_2.a, so the content from extra composes with both in scope.
                    l3.o_2.b(
                        arrayOf<w1_2>(a2.h_2.x(colors.b, localColor), ka_2.a.b(textStyle)),
                        content, composer, 8
                    )
                    // This first endNode closes the inner box. After another empty replace group,
                    // the second endNode closes the outer node, matching the two startReusableNode
                    // calls.
                    composer.endNode()
                    composer.startReplaceGroup(112784836)
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Emits one box node whose modifier comes from z4.u_2.k and a remembered
            // EntryStateLambda, then hands the content in extra to a2.h_2.A.
            9 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val base = Modifier.Companion
                    val state = payload as c1_2
                    var callback = composer.rememberedValue()
                    // Unlike the other kinds, there is no changed check here: the callback is
                    // built once on first composition and keeps the c1_2 captured then.
                    if (callback === Composer.Empty) {
                        callback = EntryStateLambda(state, 2)
                        composer.updateRememberedValue(callback)
                    }
                    val modifier = z4.u_2.k(base, callback as Function1<Any?, Unit>)
                    val content = extra as androidx.compose.runtime.internal.a_2
                    val boxPolicy = r_2.d(boxAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    l3.o_2.x(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                    l3.o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        a2.h_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    l3.o_2.x(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // Passes changed flags 0 along with the composer and the content.
                    a2.h_2.A(0, composer, content)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Uses the same box emission as kind 9, but the modifier carries a semantics lambda
            // keyed on the description string in payload.
            10 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val description = payload as String
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val base = Modifier.Companion
                    val changed = composer.changed(description)
                    var semantics = composer.rememberedValue()
                    // Rebuilt when the description changes or on first composition, so the
                    // semantics match the current string.
                    if (changed || semantics === Composer.Empty) {
                        semantics = u_2(description, 17)
                        composer.updateRememberedValue(semantics)
                    }
                    val modifier = t_2.b(base, false, semantics as Function1<Any?, Unit>)
                    val content = extra as androidx.compose.runtime.internal.a_2
                    val boxPolicy = r_2.d(boxAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    l3.o_2.x(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                    l3.o_2.x(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        a2.h_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    l3.o_2.x(composer, materialized, androidx.compose.ui.node.d_2.d)
                    a2.h_2.A(0, composer, content)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards to the captured composable with the nullable i3.r0 from extra and changed
            // flags 6.
            11 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    (payload as Function3<Any?, Any?, Any?, Any?>).invoke(extra as i3.r0?, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Shows an avatar built from the tb0.b_2 payload; extra must be a Context for the
                // dimension lookup.
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val avatar = payload as tb0.b_2
                // Uses the older skip test: the body is skipped only when the caller reported no
                // change and the composer is currently able to skip.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each avatar property is read through a static accessor and passed to
                    // r9.d_2.b in the same order.
                    val firstText = tb0.b_2.l(avatar)
                    val secondText = tb0.b_2.t(avatar)
                    val thirdText = tb0.b_2.q(avatar)
                    val fourthText = tb0.b_2.n(avatar)
                    val size = tb0.b_2.v(avatar)
                    val fifthText = tb0.b_2.j(avatar)
                    val firstColor = tb0.b_2.u(avatar)
                    val secondColor = tb0.b_2.r(avatar)
                    val thirdColor = tb0.b_2.o(avatar)
                    val fourthColor = tb0.b_2.x(avatar)
                    val fifthColor = tb0.b_2.w(avatar)
                    val sixthColor = tb0.b_2.m(avatar)
                    val seventhColor = tb0.b_2.p(avatar)
                    val action = tb0.b_2.s(avatar)
                    val mask: AvatarMask = tb0.b_2.k(avatar)
                    val context = extra as Context
                    // Circle masks use the shared circle shape; other masks get rounded corners.
                    val shape: o2.e_2
                    if (mask == AvatarMask.CIRCLE) {
                        shape = CircleShape
                    } else {
                        // getDimension returns the resource in pixels as a float, already scaled
                        // by the device's display metrics.
                        val dimension = context.resources
                            .getDimension(R.dimen.zuia_avatar_rounded_corner_size)
                        val corner = o2.d_2(dimension)
                        // The same corner value is used for all four corners, so the rounding is
                        // uniform.
                        shape = o2.e_2(corner, corner, corner, corner)
                    }
                    // Passes null and 0.0f in the two positions between the action and the shape,
                    // with changed flags 0.
                    r9.d_2.b(
                        firstText, secondText, thirdText, fourthText, size, fifthText, firstColor, secondColor,
                        thirdColor, fourthColor, fifthColor, sixthColor, seventhColor, action, null, 0.0f, shape,
                        composer, 0
                    )
                }
                return Unit
            }
        }
    }
}
