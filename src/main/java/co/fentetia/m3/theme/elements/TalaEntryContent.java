/*
 * Captures the arguments of TalaEntry.OtpField and replays that call on the stored entry each time
 * invoke runs with a Composer and an Integer.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TalaEntryContent implements Function2 {
    public final TalaEntry entry;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final b4.e_2 keyboard;
    /**
     * A plain int passed to OtpField fifth, after the keyboard value. Unlike changedExtra, it is
     * never altered.
     */
    public final int changed;
    public final boolean readOnly;
    public final DisplayText hint;
    public final boolean isError;
    public final i00.a_2 trailingAction;
    public final int changedExtra;
    public final int flags;

    public TalaEntryContent(TalaEntry entry, String str, Function1 function1, Modifier modifier, b4.e_2 keyboard, int i, boolean z, DisplayText displayText, boolean z2, i00.a_2 function0, int i2, int i3) {
        this.entry = entry;
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.keyboard = keyboard;
        this.changed = i;
        this.readOnly = z;
        this.hint = displayText;
        this.isError = z2;
        this.trailingAction = function0;
        this.changedExtra = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedExtra is the value that gets bit 0 set (0 becomes 1) before l3.o_2.z, while flags
        // passes as it is. The Integer second argument is cast but not read.
        int updateChangedFlags = l3.o_2.z(this.changedExtra | 1);
        entry.OtpField(this.value, this.onValueChange, this.modifier, this.keyboard, this.changed, this.readOnly, this.hint, this.isError, this.trailingAction, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
