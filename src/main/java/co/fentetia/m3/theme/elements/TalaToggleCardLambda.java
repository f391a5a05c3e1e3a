/*
 * Replays TalaToggleCard.titleLine with a stored title and subtitle when invoked with a Composer.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaToggleCardLambda implements Function2 {
    public final TalaToggleCard card;
    public final int changed;
    public final String title;
    public final String subtitle;

    public final int mode;
    public TalaToggleCardLambda(final TalaToggleCard card, final String title, final String subtitle, int changed, int mode) {
        this.mode = mode;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is unboxed, which throws on null, but its value is not used.
        final Composer composer = (Composer)o;
        ((Integer) o2).intValue();

            // Bit 0 is OR-ed into the stored changed value, so 4 is passed on as 5.
            this.card.titleLine(this.title, this.subtitle, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
