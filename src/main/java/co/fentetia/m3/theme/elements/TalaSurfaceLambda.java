/*
 * Makes a TalaSurface.outlinedCard call again with the captured modifier, enabled state and
 * content when invoked with a Composer, so it can be rerun as a Function2.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaSurfaceLambda implements Function2 {
    public final TalaSurface surface;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    public final boolean enabled;
    public final int changedFlags;
    public final int flags;

    public TalaSurfaceLambda(TalaSurface talaSurface, Modifier modifier, boolean enabled, androidx.compose.runtime.internal.a_2 content, int changedFlags, int flags) {
        this.surface = talaSurface;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is not used. changedFlags gets bit 0 set and passes through
        // l3.o_2.z, and flags is passed unchanged.
        this.surface.outlinedCard(this.modifier, this.enabled, this.content, composer, l3.o_2.z(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
