/*
 * Replays a TalaMultiProgressIndicator.MultiProgressIndicator call from stored arguments: the
 * modifier, a color held as a long, the progress state, an indicator size and display text. invoke
 * casts its first argument to Composer and returns Unit after the call.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerValueHolder implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final int defaultMask;
    public final TalaMultiProgressIndicator indicator;
    public final long color;

    public final ProgressState progressState;

    public final TalaMultiProgressIndicator.Size size;

    public final DisplayText text;
    public DrawerValueHolder(final TalaMultiProgressIndicator indicator, final Modifier modifier, final long colorInt
            , final ProgressState progressState, final TalaMultiProgressIndicator.Size size, final DisplayText text, int changed, final int defaultMask) {
        this.indicator = indicator;
        this.modifier = modifier;
        this.color = colorInt;
        this.progressState = progressState;
        this.size = size;
        this.text = text;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A null or non-Integer second argument throws before anything is drawn.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // Bit 0 is OR-ed into the stored changed flags before updateChangedFlags, so 0 becomes 1.
        // defaultMask is forwarded unchanged.
        this.indicator.MultiProgressIndicator(this.modifier, this.color, this.progressState, this.size, this.text, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
