/*
 * Captures every argument of a Banner call and replays that call each time it is invoked with a
 * composer and a changed-flags integer. The integer passed in is only null-checked. The call uses
 * the stored changedFlags with the low bit set, after updateChangedFlags has processed them.
 */
package app.ui.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import ui.util.BannerKt;

public final class BannerLambda implements Function2 {
    public final int changedFlags;
    public final long actionColor;
    public final String actionLabel;
    public final boolean enabled;
    public final Modifier modifier;
    public final String subtitle;
    public final long subtitleColor;
    public final long titleColor;
    public final String title;

    public BannerLambda(boolean enabled, String title, String subtitle, String actionLabel, long titleColor, long subtitleColor, long actionColor, Modifier modifier, int changedFlags) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.actionColor = actionColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is ORed in before updateChangedFlags runs; for example, stored flags of 6
        // become 7 first.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        BannerKt.Banner(this.enabled, this.title, this.subtitle, this.actionLabel, this.titleColor, this.subtitleColor, this.actionColor, this.modifier, composer, updatedChanged);
        // Returns Unit because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
