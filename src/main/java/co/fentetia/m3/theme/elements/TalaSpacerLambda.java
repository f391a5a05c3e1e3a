/*
 * Replays one of three TalaSpacer calls with a stored modifier: mode 0 gives TinySpacer, 1 gives
 * VerticalSpacer, and any other value gives LargeSpacer.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaSpacerLambda implements Function2 {
    public final int mode;
    public final TalaSpacer spacer;
    public final Modifier modifier;
    public final int changed;

    /**
     * n is stored as changed and n2 as mode.
     */
    public TalaSpacerLambda(final TalaSpacer spacer, final Modifier modifier, final int n, final int n2) {
        this.mode = n2;
        this.spacer = spacer;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is cast as a check only.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // All three branches OR bit 0 into the stored changed value before updateChangedFlags. No
        // default mask is passed, unlike the Spacer and WidthSpacer calls.
        switch (this.mode) {
            case 0:
                this.spacer.TinySpacer(this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1));
                break;
            case 1:
                this.spacer.VerticalSpacer(this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1));
                break;
            default:
                this.spacer.LargeSpacer(this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1));
                break;
        }
        return Unit.INSTANCE;
    }
}
