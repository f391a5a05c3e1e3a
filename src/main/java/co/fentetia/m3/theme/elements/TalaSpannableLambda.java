/*
 * Makes a TalaSpannable.LinkText call again with the captured UI state and modifier when invoked
 * with a Composer. Of the three stored ints, changedFlags goes in raw before the composer.
 * changedFlags2 gets bit 0 set and passes through l3.o_2.z, and flags goes last unchanged.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TextWithLinkUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaSpannableLambda implements Function2 {
    public final TalaSpannable spannable;
    public final Modifier modifier;
    public final TextWithLinkUIState uiState;
    public final int changedFlags;
    public final int flags;
    public final int changedFlags2;

    /**
     * The parameters arrive as changedFlags, changedFlags2, flags, which differs from the field
     * order; each is assigned by name.
     */
    public TalaSpannableLambda(TalaSpannable talaSpannable, TextWithLinkUIState textWithLinkUIState, Modifier modifier, int changedFlags, int changedFlags2, int flags) {
        this.spannable = talaSpannable;
        this.uiState = textWithLinkUIState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        this.spannable.LinkText(this.uiState, this.modifier, this.changedFlags, composer, l3.o_2.z(this.changedFlags2 | 1), this.flags);
        return Unit.INSTANCE;
    }
}
