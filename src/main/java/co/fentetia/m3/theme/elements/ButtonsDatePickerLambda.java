/*
 * Packs one of two deferred composable calls into a single Function2, using six untyped slots and
 * a color that both calls share. The first constructor fills the slots for a
 * TalaButtons.ResourceIconButton call and sets mode 0. The second fills them for a date picker
 * call through material3 h_2.n and sets mode 1. invoke reads mode and casts each slot back to the
 * type its branch expects, so the slot contents must match the constructor that set the mode.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.LayoutScope;
import app.layout.LayoutSpec;
import app.tooltip.DatePickerConfig;
import app.ui.datepicker.DatePickerModel;
import charrange.ValueRange;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonsDatePickerLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    // Selects which composable is rendered: 0 icon button, otherwise date picker content.
    public final int mode;

    public final long color;
    /**
     * Mode 0: the slots hold the buttons receiver, layout scope, icon resource, two layout specs
     * and icon size, in that order.
     */
    public ButtonsDatePickerLambda(final TalaButtons talaButtons, final LayoutScope layoutScope, final TalaIconResource talaIconResource, final LayoutSpec layoutSpec, final LayoutSpec secondLayoutSpec, final TalaIconSize talaIconSize, final long colorInt, final int n) {
        this.mode = 0;
        this.first = talaButtons;
        this.second = layoutScope;
        this.third = talaIconResource;
        this.fourth = layoutSpec;
        this.fifth = secondLayoutSpec;
        this.sixth = talaIconSize;
        this.color = colorInt;
    }
    /**
     * Mode 1: the modifier goes in the first slot, then the callback, model, config, range and
     * colors. The color uses the shared field.
     */
    public ButtonsDatePickerLambda(final Modifier modifier,final long colorInt, final Function1 function1, final DatePickerModel model, final DatePickerConfig config, final ValueRange range, final DatePickerColors datePickerColors, final int n) {
        this.mode = 1;
        this.first = modifier;
        this.color = colorInt;
        this.second = function1;
        this.third = model;
        this.fourth = config;
        this.fifth = range;
        this.sixth = datePickerColors;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A slot of the wrong type shows up here as a ClassCastException when the lambda runs, not
        // when it is built.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // Neither branch uses a stored changed value; each passes its own fixed constant through
        // updateChangedFlags.
        switch (this.mode) {
            case 0:
                ((TalaButtons) this.first).ResourceIconButton((LayoutScope) this.second, (TalaIconResource) this.third, (LayoutSpec) this.fourth, (LayoutSpec) this.fifth, (TalaIconSize) this.sixth, this.color, composer, ComposeUtils.updateChangedFlags(1572873));
                break;
            default:
                final Modifier modifier = (Modifier) this.first;
                final long color = this.color;
                final Function1 function1 = (Function1) this.second;
                final DatePickerModel model = (DatePickerModel) this.third;
                final DatePickerConfig config = (DatePickerConfig) this.fourth;
                final ValueRange range = (ValueRange) this.fifth;
                final DatePickerColors colors = (DatePickerColors) this.sixth;
                androidx.compose.material3.h_2.n(modifier, color, function1, model, config, range, colors, composer, ComposeUtils.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
