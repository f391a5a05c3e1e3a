/*
 * Holds the arguments of one of two composable calls and makes that call again when invoked as a
 * Function2 with a Composer and a changed value, returning Unit. Each constructor fixes classId
 * and places its arguments in the shared Object fields. invoke casts those fields back to the
 * types that constructor took. The field names fit the icon-button form only loosely, so the
 * constructors are the guide to what each slot holds. The stored flag words are adjusted only at
 * call time.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonOrNavLambda implements Function2 {
    // 0 forwards to the icon text button, 1 to the navigation display.
    public final int classId;
    public final Object color;
    public final Object content;
    public final int flags;
    public final int changedFlags;
    public final Modifier modifier;
    public final Object onDismiss;
    public final Object onSelected;
    public final Object primary;
    public final Object resource;
    public final Object secondary;
    public final i00.a_2 state;

    /**
     * Navigation form. It sets classId to 1, puts the list arguments in primary, resource and
     * color, the two Function1 callbacks in onSelected and onDismiss, and the Function2 in
     * content. invoke's default branch reads them back in that layout.
     */
    public ButtonOrNavLambda(ArrayList arrayList, Modifier modifier, b4.g_2 alignment, List list, List otherList, Function1 onSelected, Function1 onDismiss, Function2 content, i00.a_2 state, int flags, int changedFlags) {
        this.classId = 1;
        this.primary = arrayList;
        this.modifier = modifier;
        this.secondary = alignment;
        this.resource = list;
        this.color = otherList;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.content = content;
        this.state = state;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Icon-button form. It sets classId to 0. Here onSelected, onDismiss and content hold the
     * shape, arrangement and icon position rather than callbacks, and case 0 casts them that way.
     */
    public ButtonOrNavLambda(TalaButtons talaButtons, String str, i00.a_2 state, Modifier modifier, TalaIconResource talaIconResource, ButtonColor buttonColor, f2.k_2 shape, g2_2 arrangement, TalaIconPosition talaIconPosition, int flags, int changedFlags) {
        this.classId = 0;
        this.primary = talaButtons;
        this.secondary = str;
        this.state = state;
        this.modifier = modifier;
        this.resource = talaIconResource;
        this.color = buttonColor;
        this.onSelected = shape;
        this.onDismiss = arrangement;
        this.content = talaIconPosition;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        // This is an unchecked cast, so invoke throws ClassCastException when its first argument
        // is not a Composer.
        Composer composer = (Composer) composerArg;
        Object content = this.content;
        Object onDismiss = this.onDismiss;
        Object onSelected = this.onSelected;
        Object color = this.color;
        Object resource = this.resource;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (i) {
            case 0:
                ((Number) changedArg).intValue();
                TalaButtons talaButtons = TalaButtons.INSTANCE;
                ((TalaButtons) primary).IconTextButton((String) secondary, this.state, this.modifier, (TalaIconResource) resource, (ButtonColor) color, (f2.k_2) onSelected, (g2_2) onDismiss, (TalaIconPosition) content, composer, l3.o_2.z(flags | 1), this.changedFlags);
                return unit;
            default:
                ((Number) changedArg).intValue();
                // Both flag words pass through l3.o_2.z here, but only flags gets bit 0 set first,
                // whereas case 0 passes changedFlags raw.
                androidx.navigation3.ui.a_2.b((ArrayList) primary, this.modifier, (b4.g_2) secondary, (List) resource, (List) color, (Function1) onSelected, (Function1) onDismiss, (Function2) content, this.state, composer, l3.o_2.z(flags | 1), l3.o_2.z(this.changedFlags));
                return unit;
        }
    }
}
