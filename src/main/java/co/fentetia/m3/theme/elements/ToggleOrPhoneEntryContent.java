/*
 * Makes either TalaToggleCard.toggleCardContent (kind 0) or PhoneNumberEntry.phoneNumberField
 * (kind 1) again with stored arguments. The two constructors fill the same fields with different
 * meanings. icon, variant and iconStyle carry toggle-card values in one and a second Modifier, a
 * formatter and an input style in the other, and checked and onCheckedChange also change roles for
 * the phone field. invoke branches on kind and casts the shared slots back.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.elements.entries.PhoneNumberEntry;
import co.fentetia.m3.theme.elements.entries.PhoneNumberInputStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleOrPhoneEntryContent implements Function2 {
    /** 0 for the toggle card, 1 for the phone number field. */
    public final int kind;
    public final Object target;
    /**
     * Holds a TalaIconResource for kind 0. For kind 1 it holds the second Modifier, passed to
     * phoneNumberField right after modifier.
     */
    public final Object icon;
    public final String title;
    public final String subtitle;
    /**
     * For kind 1 this holds the boolean the phone constructor receives as z, passed tenth to
     * phoneNumberField.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final String description;
    public final String label;
    /**
     * Holds a TalaToggleCardType for kind 0 and the p2.w0_2 formatter for kind 1.
     */
    public final Object variant;
    /**
     * Typed Enum because both values it takes, TalaToggleCardIconStyle and PhoneNumberInputStyle,
     * are enums.
     */
    public final Enum iconStyle;
    public final int changed;
    public final int changedExtra;
    public final int flags;

    public ToggleOrPhoneEntryContent(TalaToggleCard talaToggleCard, TalaIconResource talaIconResource, String str, String str2, boolean z, Function1 function1, Modifier modifier, String str3, String str4, TalaToggleCardType talaToggleCardType, TalaToggleCardIconStyle talaToggleCardIconStyle, int i, int i2, int i3) {
        this.kind = 0;
        this.target = talaToggleCard;
        this.icon = talaIconResource;
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.description = str3;
        this.label = str4;
        this.variant = talaToggleCardType;
        this.iconStyle = talaToggleCardIconStyle;
        this.changed = i;
        this.changedExtra = i2;
        this.flags = i3;
    }

    public ToggleOrPhoneEntryContent(PhoneNumberEntry phoneNumberEntry, String str, String str2, String str3, Modifier modifier, Modifier modifier2, String str4, int i, p2.w0_2 phoneFormatter, PhoneNumberInputStyle phoneNumberInputStyle, boolean z, Function1 function1, int i2, int i3) {
        this.kind = 1;
        this.target = phoneNumberEntry;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.modifier = modifier;
        this.icon = modifier2;
        this.label = str4;
        this.changed = i;
        this.variant = phoneFormatter;
        this.iconStyle = phoneNumberInputStyle;
        this.checked = z;
        this.onCheckedChange = function1;
        this.changedExtra = i2;
        this.flags = i3;
    }

    /**
     * Any non-zero kind takes the phone branch, so only 0 selects the toggle card. The Integer
     * second argument is cast but its value is unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Enum obj3 = this.iconStyle;
        Object obj4 = this.variant;
        Object obj5 = this.icon;
        Object obj6 = this.target;
        if (i != 0) {
            PhoneNumberEntry phoneNumberEntry = (PhoneNumberEntry) obj6;
            Modifier modifier = (Modifier) obj5;
            p2.w0_2 phoneFormatter = (p2.w0_2) obj4;
            PhoneNumberInputStyle phoneNumberInputStyle = (PhoneNumberInputStyle) obj3;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            // Phone flags: changedExtra with bit 0 set goes through l3.o_2.z, and flags goes
            // through it unmodified. changed is passed as a plain int after label.
            int updateChangedFlags = l3.o_2.z(this.changedExtra | 1);
            int i2 = this.flags;
            phoneNumberEntry.phoneNumberField(this.title, this.subtitle, this.description, this.modifier, modifier, this.label, this.changed, phoneFormatter, phoneNumberInputStyle, this.checked, this.onCheckedChange, composer2, updateChangedFlags, l3.o_2.z(i2));
        } else {
            TalaToggleCard talaToggleCard = (TalaToggleCard) obj6;
            TalaIconResource talaIconResource = (TalaIconResource) obj5;
            TalaToggleCardType talaToggleCardType = (TalaToggleCardType) obj4;
            TalaToggleCardIconStyle talaToggleCardIconStyle = (TalaToggleCardIconStyle) obj3;
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            TalaToggleCard talaToggleCard2 = TalaToggleCard.instance;
            // Toggle flags: changed with bit 0 set and changedExtra unmodified both pass through
            // l3.o_2.z, and flags is handed over raw as the last argument. For example, changed 0
            // becomes 1.
            int updateChangedFlags2 = l3.o_2.z(this.changed | 1);
            int updateChangedFlags3 = l3.o_2.z(this.changedExtra);
            talaToggleCard.toggleCardContent(talaIconResource, this.title, this.subtitle, this.checked, this.onCheckedChange, this.modifier, this.description, this.label, talaToggleCardType, talaToggleCardIconStyle, composer3, updateChangedFlags2, updateChangedFlags3, this.flags);
        }
        return unit;
    }
}
