/*
 * Stores every argument of TalaEntry.PhoneNumberField and repeats that call on the stored entry
 * each time invoke runs with a Composer, returning Unit.INSTANCE.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.elements.entries.PhoneNumberInputStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneEntryContent implements Function2 {
    public final TalaEntry entry;
    public final String value;
    public final String label;
    public final Modifier modifier;
    public final Modifier trailingModifier;
    public final String prefix;
    public final String suffix;
    public final Function1 onValueChange;
    /**
     * A plain int passed to PhoneNumberField in eighth position, between onValueChange and the
     * formatter. Unlike changed1 and changed2, it goes through without any adjustment.
     */
    public final int changed;
    public final p2.w0_2 formatter;
    public final PhoneNumberInputStyle inputStyle;
    public final boolean enabled;
    public final int changed1;
    public final int changed2;
    public final int flags;

    public PhoneEntryContent(TalaEntry entry, String str, String str2, Modifier modifier, Modifier modifier2, String str3, String str4, Function1 function1, int i, p2.w0_2 phoneFormatter, PhoneNumberInputStyle phoneNumberInputStyle, boolean z, int i2, int i3, int i4) {
        this.entry = entry;
        this.value = str;
        this.label = str2;
        this.modifier = modifier;
        this.trailingModifier = modifier2;
        this.prefix = str3;
        this.suffix = str4;
        this.onValueChange = function1;
        this.changed = i;
        this.formatter = phoneFormatter;
        this.inputStyle = phoneNumberInputStyle;
        this.enabled = z;
        this.changed1 = i2;
        this.changed2 = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed1 gets bit 0 set before l3.o_2.z (0 becomes 1), changed2 goes through l3.o_2.z as
        // it is, and flags passes raw. The second argument must be a non-null Integer to survive
        // the cast above.
        int updateChangedFlags = l3.o_2.z(this.changed1 | 1);
        int updateChangedFlags2 = l3.o_2.z(this.changed2);
        entry.PhoneNumberField(this.value, this.label, this.modifier, this.trailingModifier, this.prefix, this.suffix, this.onValueChange, this.changed, this.formatter, this.inputStyle, this.enabled, composer, updateChangedFlags, updateChangedFlags2, this.flags);
        return Unit.INSTANCE;
    }
}
