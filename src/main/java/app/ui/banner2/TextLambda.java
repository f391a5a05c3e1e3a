/*
 * Replays a BannerText call with the captured style, colors and flags whenever it is invoked with
 * a composer.
 */
package app.ui.banner2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import ui.util.BannerKt;

public final class TextLambda implements Function2 {
    public final int changedFlags;
    public final long backgroundColor;
    public final long color;
    public final int style;

    public TextLambda(long color, long backgroundColor, int style, int changedFlags) {
        this.style = style;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // BannerText takes its arguments in a different order: style and flags first, then the two
        // colors, then the composer.
        BannerKt.BannerText(this.style, updatedChanged, this.color, this.backgroundColor, composer);
        return Unit.INSTANCE;
    }
}
