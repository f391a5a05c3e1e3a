/*
 * Captures the size, tint, modifier and flags of a BannerIcon call and replays that call each time
 * it is invoked with a composer.
 */
package app.ui.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import ui.util.BannerKt;

public final class IconLambda implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final long tint;
    public final float size;

    public IconLambda(float size, long tint, Modifier modifier, int changedFlags) {
        this.size = size;
        this.tint = tint;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For example, stored flags of 0 become 1 before updateChangedFlags runs.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        BannerKt.BannerIcon(this.size, this.tint, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
