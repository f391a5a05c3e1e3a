/*
 * Packs four untyped arguments and a changed-flags value so one of three renders can run later as
 * a Function2. Mode 0 renders a PinEntry header, mode 1 renders a DatePicker, and any other mode
 * calls e on an a_2 instance. Each branch casts the four Object fields to the types its call
 * needs, so callers must supply objects that match the mode.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import material.DatePickerConfig;
import material.DatePickerFormatter;
import material.DatePickerKt;
import material.DatePickerSelection;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class EntryContentLambda implements Function2 {
    // Selects which composable is invoked
    public final int mode;
    public final Object $config;
    public final Object $selection;
    public final Object $formatter;
    public final Object $styles;
    public final int $$changed;

    /**
     * The general constructor takes the mode from the caller; if the four objects do not match
     * that mode's casts, invoke throws ClassCastException.
     */
    public EntryContentLambda(int changed, int mode, Object first, Object second, Object third, Object fourth) {
        this.mode = mode;
        this.$config = first;
        this.$selection = second;
        this.$formatter = third;
        this.$styles = fourth;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (mode) {
            case 0: {
                PinEntry pinEntry = (PinEntry) this.$config;
                DisplayText text = (DisplayText) this.$selection;
                Supplier2 supplier = (Supplier2) this.$formatter;
                Modifier modifier = (Modifier) this.$styles;
                pinEntry.pinHeader(text, supplier, modifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
            case 1: {
                // Unlike the other branches, the stored flags go in raw as the last argument,
                // while updateChangedFlags(1) fills the flags slot before it.
                DatePickerKt.DatePicker((DatePickerConfig) this.$config, (DatePickerSelection) this.$selection, (DatePickerFormatter) this.$formatter, (Function2) this.$styles, composer, ComposeUtils.updateChangedFlags(1), this.$$changed);
                break;
            }
            default: {
                // Here | 1 is applied after updateChangedFlags instead of before it, which is the
                // opposite order from mode 0.
                androidx.compose.runtime.internal.a_2 lambda = (androidx.compose.runtime.internal.a_2) this.$config;
                lambda.e(this.$selection, this.$formatter, this.$styles, composer, ComposeUtils.updateChangedFlags(this.$$changed) | 1);
                break;
            }
        }
    }

    /**
     * Fixes mode 1 with typed parameters so the casts in invoke always succeed; the int marked
     * unused is ignored.
     */
    public EntryContentLambda(DatePickerConfig datePickerConfig, DatePickerSelection datePickerSelection, DatePickerFormatter datePickerFormatter, Function2 function2, int unused, int changed) {
        this.mode = 1;
        this.$config = datePickerConfig;
        this.$selection = datePickerSelection;
        this.$formatter = datePickerFormatter;
        this.$styles = function2;
        this.$$changed = changed;
    }
}
