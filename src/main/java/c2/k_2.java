/*
 * Compose UI for a colored container and clickable label rows: a static default palette, a
 * container composable that emits one layout node and runs its content inside it, a wrapper that
 * fills in a default modifier and palette before calling the container, and a row item with an
 * optional leading icon. Each composable follows the same restart-group protocol: build dirty bits
 * from changed, skip when no parameter changed, otherwise emit nodes in a fixed order, then
 * register a restart object with the scope. Palette slots flow from d_2 into the container
 * background and, chosen by enabled, into the row's text and icon colors.
 */
package c2;

import app.compose.ui.z0_2;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.layout.b0_2;
import androidx.compose.foundation.layout.d0_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.SecureFlagPolicy;

import b4.p_2;

import i4.c0_2;
import i4.p1_2;

import app.conversation.rendering.e1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l3.f1_2;
import l3.k2_2;
import l3.o_2;
import l3.q_2;
import l3.w_2;
import l3.y_2;
import l3.z1_2;

import app.rendering.e0_2;

import app.textfield.v_2;

import q0.n_2;

import z4.m0;

public abstract class k_2 {
    /**
     * Default palette built once in the static block; b substitutes it when bit 2 of defaults is
     * set.
     */
    public static final d_2 a;

    static {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        y_2 windowLocal = androidx.compose.ui.window.d_2.a;
        SecureFlagPolicy secondPolicy = SecureFlagPolicy.Inherit;
        SecureFlagPolicy thirdPolicy = SecureFlagPolicy.Inherit;
        long background = c0_2.e;
        long foreground = c0_2.b;
        // Slot a gets background c0_2.e, slots b and c the plain foreground, and slots d and e the
        // foreground passed through c0_2.b with 0.38, which c uses for disabled text and icon.
        long disabledText = c0_2.b(foreground, 0.38F);
        long disabledIcon = c0_2.b(foreground, 0.38F);
        a = new d_2(background, foreground, foreground, disabledText, disabledIcon);
    }

    /**
     * Container composable; changed carries three 3-bit slots, colors in bits 1-3, modifier in
     * bits 4-6 and content in bits 7-9, with bit 0 forcing execution.
     */
    public static final void a(d_2 colors, Modifier modifier, androidx.compose.runtime.internal.a_2 content, Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(-527864079);
        int dirty;
        // A slot is only probed when the caller left it uncertain (zero); changed yields 4
        // (different) or 2 (same) for slot 0, and the same codes shifted for the later slots.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of each slot; if all three are unchanged, dirty
        // holds 2|16|128 = 146 and the body is skipped unless bit 0 forces it.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            f1_2 marker = q_2.a;
            // The caller's modifier comes first, then h_2.d and h_2.e, colors.a with p1_2.a,
            // IntrinsicSize.Max, vertical padding h_2.i, and finally i_2.v with state from i_2.u.
            Modifier columnModifier = androidx.compose.foundation.i_2.v(androidx.compose.foundation.layout.e_2.D(androidx.compose.foundation.layout.e_2.J(androidx.compose.foundation.i_2.g(f4.f_2.g(modifier,
                    h_2.d, o2.f_2.a(h_2.e), 28), colors.a, p1_2.a), IntrinsicSize.Max), 0.0F, h_2.i, 1),
                    androidx.compose.foundation.i_2.u(restartComposer), true);
            // Moves content's slot from bits 7-9 to bits 10-12 so that the shift below can drop it
            // into slot 1 of the content call.
            int contentFlags = dirty << 3 & 0x1c00;
            androidx.compose.foundation.layout.f_2 arrangement = androidx.compose.foundation.layout.k_2.c;
            b0_2 measurePolicy = a0_2.a(arrangement, b4.d_2.n, restartComposer, 0);
            int keyHash = n_2.j(restartComposer.getCompositeKeyHashCode());
            w_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.b_2.c(restartComposer, columnModifier);
            i00.a_2 nodeFactory = androidx.compose.ui.node.d_2.b;
            // When n_2.D rejects the current applier, the branch ends in a throw, so node emission
            // below only runs under the expected applier.
            if (!n_2.D(restartComposer.getApplier())) {
                o_2.t();
                throw null;
            }
            // Inserting creates a new node from nodeFactory while recomposing reuses the existing
            // one; the setters below then update measure policy, locals, key hash and modifier in
            // that order.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            o_2.x(restartComposer, measurePolicy, androidx.compose.ui.node.d_2.f);
            o_2.x(restartComposer, localMap, androidx.compose.ui.node.d_2.e);
            o_2.s(restartComposer, keyHash, androidx.compose.ui.node.d_2.g);
            o_2.v(restartComposer, androidx.compose.ui.node.d_2.h);
            o_2.x(restartComposer, materializedModifier, androidx.compose.ui.node.d_2.d);
            // Slot 0 is marked 6 for the fixed d0_2.a receiver and slot 1 holds content's bits;
            // for a changed content dirty has 256, which becomes 2048 and then 32, giving 38.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(d0_2.a, restartComposer, contentChanged);
            restartComposer.endNode();
        } else {
            // Nothing changed and nothing forced, so the previous output is kept as is.
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when nothing read state that could trigger a restart; otherwise it
        // receives ad.i_2 built from the original arguments and the raw changed, not dirty.
        k2_2 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            ad.i_2 update = new ad.i_2(colors, modifier, content, changed, 2);
            ((z1_2) scope).d = update;
        }
    }

    /**
     * Wrapper around a; bit 1 of defaults means modifier was omitted and bit 2 means colors was
     * omitted.
     */
    public static final void b(Modifier modifier, d_2 colors, Function1 content, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-625529233);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted parameter gets code 6 in its slot, so it is treated as fixed and never
        // compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        // Unlike a, b probes colors and content without first checking whether changed already set
        // their slots.
        int dirtyAll = (colorsDefault != 0 ? dirty | 0x30 : dirty | (restartComposer.changed(colors) ? 32 : 16))
                | (restartComposer.changedInstance(content) ? 256 : 128);
        if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // Defaults are filled in only on the executing path; on the skip path the incoming
            // values pass through unchanged.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (colorsDefault != 0) {
                colors = a;
            }
            f1_2 marker = q_2.a;
            // Remaps the slots for a: modifier moves from bits 1-3 to 4-6, colors from bits 4-6 to
            // 1-3, and 0x180 marks the new lambda as fixed; modifier changed (4) with colors same
            // (16) gives 32|2|384 = 418.
            a(colors, modifier, t3.b_2.f(-250345048, new a9.e_2(1, content, colors), restartComposer), restartComposer,
                    dirtyAll << 3 & 0x70 | (dirtyAll >> 3 & 0xe | 0x180));
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Copies keep whatever modifier and colors were resolved above for the restart object,
        // while defaults still travels with it.
        Modifier finalModifier = modifier;
        d_2 finalColors = colors;
        k2_2 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            ad.i_2 update = new ad.i_2(finalModifier, finalColors, content, changed, defaults, 1);
            ((z1_2) scope).d = update;
        }
    }

    /**
     * Row item with six 3-bit slots in changed: label, enabled, colors, modifier, leadingIcon,
     * onClick in that order.
     */
    public static final void c(String label, boolean enabled, d_2 colors, Modifier modifier, Function3 leadingIcon, i00.a_2 onClick,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2001167027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots; all six unchanged gives
        // 74898, which skips unless bit 0 is set.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            f1_2 marker = q_2.a;
            b4.k_2 verticalAlignment = h_2.f;
            androidx.compose.foundation.layout.d_2 startArrangement = androidx.compose.foundation.layout.k_2.a;
            float horizontalPadding = h_2.h;
            androidx.compose.foundation.layout.i_2 spacedArrangement = androidx.compose.foundation.layout.k_2.g(horizontalPadding);
            // Marks the remembered handler stale only when enabled's slot reads 32 or onClick's
            // slot reads 131072, that is, when a comparison reported a difference.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object clickHandler = restartComposer.rememberedValue();
            // Recreate the click handler when enabled or onClick changed, or nothing is remembered yet
            if (invalid != 0 || clickHandler == l3.k_2.b) {
                clickHandler = new i_2(enabled, onClick);
                restartComposer.updateRememberedValue(clickHandler);
            }
            // The clickable step receives enabled, the label and the remembered i_2, so the click
            // target tracks both the enabled state and the callback.
            Modifier clickableModifier = w2_2.e(androidx.compose.foundation.i_2.n(modifier, enabled, label, (i00.a_2) clickHandler, 12), 1.0F);
            float minWidth = h_2.a;
            float maxWidth = h_2.b;
            float itemHeight = h_2.c;
            // h_2.c is passed in both height positions of w2_2.q, and horizontal padding h_2.h
            // matches the spacing used between icon and label.
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.D(w2_2.q(clickableModifier, minWidth, itemHeight, maxWidth, itemHeight), horizontalPadding, 0.0F, 2);
            // The row measure policy combines the h_2.h spacing with alignment h_2.f.
            r2_2 rowPolicy = p2_2.a(spacedArrangement, verticalAlignment, restartComposer, 54);
            int keyHash = n_2.j(restartComposer.getCompositeKeyHashCode());
            w_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.b_2.c(restartComposer, rowModifier);
            i00.a_2 nodeFactory = androidx.compose.ui.node.d_2.b;
            if (!n_2.D(restartComposer.getApplier())) {
                o_2.t();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            o_2.x(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d_2.e;
            o_2.x(restartComposer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
            o_2.s(restartComposer, keyHashValue, setKeyHash);
            Function1 nodeUpdater = androidx.compose.ui.node.d_2.h;
            o_2.v(restartComposer, nodeUpdater);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;
            o_2.x(restartComposer, materializedModifier, setModifier);
            // Distinct group keys for the null and non-null icon cases, so switching between them
            // replaces the group instead of reusing its slots.
            if (leadingIcon == null) {
                restartComposer.startReplaceGroup(-1597947094);
            } else {
                restartComposer.startReplaceGroup(-1597947093);
                p_2 companion = Modifier.Companion;
                float iconSize = h_2.j;
                // The icon sits in its own box sized h_2.j, emitted with the same node protocol as
                // the row.
                Modifier iconModifier = w2_2.m(companion, iconSize, 0.0F, iconSize, iconSize, 2);
                m0 boxPolicy = r_2.d(b4.d_2.b, false);
                int iconKeyHash = n_2.j(restartComposer.getCompositeKeyHashCode());
                w_2 iconLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier iconMaterializedModifier = androidx.compose.ui.b_2.c(restartComposer, iconModifier);
                if (!n_2.D(restartComposer.getApplier())) {
                    o_2.t();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                o_2.x(restartComposer, boxPolicy, setMeasurePolicy);
                o_2.x(restartComposer, iconLocalMap, setLocalMap);
                z0_2.t(iconKeyHash, restartComposer, setKeyHash, restartComposer, nodeUpdater);
                o_2.x(restartComposer, iconMaterializedModifier, setModifier);
                // With the default palette an enabled icon gets the plain foreground and a
                // disabled one the 0.38 variant.
                long iconColor = enabled ? colors.c : colors.e;
                leadingIcon.invoke(new c0_2(iconColor), restartComposer, 0);
                restartComposer.endNode();
            }
            restartComposer.endReplaceGroup();
            // Text color follows the same enabled choice, using slots b and d instead of c and e.
            long textColor = enabled ? colors.b : colors.d;
            int textAlign = h_2.g;
            long fontSize = h_2.m;
            e0_2 fontWeight = h_2.n;
            long lineHeight = h_2.o;
            long letterSpacing = h_2.p;
            e1_2 textStyle = new e1_2(textColor, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, 16613240);
            p_2 weightBase = Modifier.Companion;
            if (!(1.0F > 0.0)) {
                h2.a_2.a("invalid weight; must be greater than zero");
            }
            // The label takes weight 1.0 with fill true so it fills the space left after the icon;
            // dirty & 0xe passes label's change bits through.
            v_2.b(label, z0_2.i(1.0F, true, weightBase), textStyle, null, 0, false, 1, 0, null, null, restartComposer, dirty & 0xe | 0x180000, 952);
            // Closes the row node opened above; the icon box, when present, was already closed
            // inside its group.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // j_2 captures all six original arguments together with the raw changed for a restart.
        k2_2 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            j_2 update = new j_2(label, enabled, colors, modifier, leadingIcon, onClick, changed);
            ((z1_2) scope).d = update;
        }
    }
}
