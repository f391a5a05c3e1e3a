/*
 * Stores the arguments for one of three entry renders and replays them when called as a Function2
 * with a Composer and an int. Each constructor fixes a mode, and the shared Object fields hold a
 * different type in each mode. Mode 0 calls renderHint on a PhoneNumberEntry. Mode 1 calls h on
 * h_2. Mode 2 calls TooltipUtils.tooltip. The typed invoke casts the fields back according to
 * mode.
 */
package co.fentetia.m3.theme.elements.entries;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import material.DatePickerState;

import app.tooltip.TooltipUtils;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.BooleanStateHolder;
import runtime.ComposeUtils;

import input.InputState;

public final class EntryFieldLambda implements Function2 {
    // Selects which entry composable is invoked
    public final int mode;
    /**
     * These three Object fields are reused across modes; for example, $name is a String in modes 0
     * and 1 but a Modifier in mode 2.
     */
    public final Object $content;
    public final boolean $isEnabled;
    public final Object $name;
    public final Object $style;
    public final int $$changed;
    public final Object owner;

    /**
     * Fixes mode 0; the Function2 goes into $content and the PhoneNumberInputStyle into $style.
     */
    public EntryFieldLambda(PhoneNumberEntry phoneNumberEntry, Function2 modifier, String textElement, boolean isEnabled, PhoneNumberInputStyle contentModifier, int changed) {
        this.mode = 0;
        this.owner = phoneNumberEntry;
        this.$content = modifier;
        this.$name = textElement;
        this.$isEnabled = isEnabled;
        this.$style = contentModifier;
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
                PhoneNumberEntry phoneNumberEntry = (PhoneNumberEntry) this.owner;
                // The stored flags get | 1 before updateChangedFlags; the int passed to invoke is
                // ignored in every branch.
                phoneNumberEntry.renderHint((Function2) this.$content, (String) this.$name, this.$isEnabled, (PhoneNumberInputStyle) this.$style, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
            case 1: {
                // In this branch, owner holds the Supplier2 rather than an entry object, and the
                // raw stored flags are passed last, after updateChangedFlags(1).
                androidx.compose.material3.h_2.h((Supplier2) this.owner, (InputState) this.$content, (String) this.$name, (Modifier) this.$style, this.$isEnabled, composer, ComposeUtils.updateChangedFlags(1), this.$$changed);
                break;
            }
            default: {
                // The boolean goes first, ahead of the DatePickerState kept in owner, to match the
                // order tooltip takes.
                TooltipUtils.tooltip(this.$isEnabled, (DatePickerState) this.owner, (BooleanStateHolder) this.$content, (Modifier) this.$name, (androidx.compose.runtime.internal.a_2) this.$style, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
        }
    }

    /**
     * Fixes mode 1; the int marked unused is ignored, and only changed is kept.
     */
    public EntryFieldLambda(Supplier2 onValueChange, InputState state, String text, Modifier modifier, boolean isEnabled, int unused, int changed) {
        this.mode = 1;
        this.owner = onValueChange;
        this.$content = state;
        this.$name = text;
        this.$style = modifier;
        this.$isEnabled = isEnabled;
        this.$$changed = changed;
    }

    /**
     * Fixes mode 2; the Modifier is stored in $name and the a_2 content in $style.
     */
    public EntryFieldLambda(boolean isEnabled, DatePickerState state, BooleanStateHolder holder, Modifier modifier, androidx.compose.runtime.internal.a_2 content, int changed) {
        this.mode = 2;
        this.$isEnabled = isEnabled;
        this.owner = state;
        this.$content = holder;
        this.$name = modifier;
        this.$style = content;
        this.$$changed = changed;
    }
}
