/*
 * Replays a TalaProgressIndicator call with a stored modifier: mode 0 draws LinearIndicator, and
 * any other mode draws CircularIndicator.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaProgressLambda implements Function2 {
    public final Modifier modifier;
    public final int mode;
    public final TalaProgressIndicator indicator;

    /**
     * Mode comes from the last argument, so it must be 0 for the linear indicator.
     */
    public TalaProgressLambda(final TalaProgressIndicator indicator, final Modifier modifier, final int n, int mode) {
        this.mode = mode;
        this.indicator = indicator;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the Integer argument only as a type check.
        final Composer composer = (Composer)o;
        ((Integer) o2).getClass();
        // Neither branch uses stored changed flags; each passes its own fixed constant through
        // updateChangedFlags.
        switch (this.mode) {
            case 0:
                this.indicator.LinearIndicator(this.modifier, composer, ComposeUtils.updateChangedFlags(49));
                break;
            default:
                this.indicator.CircularIndicator(this.modifier, composer, ComposeUtils.updateChangedFlags(55));
                break;
        }
        return Unit.INSTANCE;
    }
}
