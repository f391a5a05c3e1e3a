/*
 * Replays either a TalaSpacer.Spacer or a TalaPage.LoadingIndicator call; both take a modifier, a
 * Composer, changed flags and a default mask. The receiver is stored untyped and cast in invoke to
 * the type that mode selects, so it must match the mode given to the constructor.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.pages.TalaPage;

import composeruntime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerPageLambda implements Function2 {
    public final Object receiver;
    public final Modifier modifier;
    // 0 renders a spacer, anything else a page loading indicator.
    public final int mode;
    public final int changed;
    public final int defaultMask;

    public SpacerPageLambda(final Object receiver, final Modifier modifier, int changed, int defaultMask, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch casts the Integer argument as a check and sets bit 0 of the stored changed
        // value before updateChangedFlags, turning 6 into 7.
        switch (this.mode) {
            case 0:
                final TalaSpacer spacer = (TalaSpacer) this.receiver;
                final Composer composer = (Composer)o;
                ((Integer) o2).getClass();
                spacer.Spacer(this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                final TalaPage talaPage = (TalaPage) this.receiver;
                final Composer composer2 = (Composer)o;
                ((Integer) o2).getClass();
                talaPage.LoadingIndicator(this.modifier, composer2, ComposeUtils.updateChangedFlags(this.changed | 0x1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
