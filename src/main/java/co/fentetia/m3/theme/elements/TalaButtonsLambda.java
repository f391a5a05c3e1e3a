/*
 * Holds every argument of TalaButtons.PainterButton and makes that call again when invoked with a
 * Composer, returning Unit. The two changed-flag words are handled differently at call time. The
 * first gets bit 0 set before passing through l3.o_2.z, the second passes through l3.o_2.z as
 * stored, and flags is handed over untouched. The constructor takes enabled and showIcon ahead of
 * the painter and icon size, and it assigns each by name.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaButtonsLambda implements Function2 {
    public final TalaButtons buttons;
    public final DisplayText text;
    public final i00.a_2 state;
    public final Modifier modifier;
    public final ButtonColor buttonColor;
    public final f2.k_2 shape;
    public final g2_2 arrangement;
    public final TalaIconSize iconSize;
    public final androidx.compose.ui.graphics.painter.a_2 iconPainter;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean enabled;
    public final boolean showIcon;
    public final int flags;

    public TalaButtonsLambda(TalaButtons talaButtons, DisplayText displayText, i00.a_2 state, Modifier modifier, ButtonColor buttonColor, boolean enabled, boolean showIcon, androidx.compose.ui.graphics.painter.a_2 iconPainter, TalaIconSize talaIconSize, f2.k_2 shape, g2_2 arrangement, int changedFlags, int changedFlags2, int flags) {
        this.buttons = talaButtons;
        this.text = displayText;
        this.state = state;
        this.modifier = modifier;
        this.buttonColor = buttonColor;
        this.enabled = enabled;
        this.showIcon = showIcon;
        this.iconPainter = iconPainter;
        this.iconSize = talaIconSize;
        this.shape = shape;
        this.arrangement = arrangement;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Reading INSTANCE forces TalaButtons to be initialized. The call itself goes to the
        // captured buttons field, which need not be that same object.
        TalaButtons talaButtons = TalaButtons.INSTANCE;
        int updateChangedFlags = l3.o_2.z(this.changedFlags | 1);
        this.buttons.PainterButton(this.text, this.state, this.modifier, this.buttonColor, this.enabled, this.showIcon, this.iconPainter, this.iconSize, this.shape, this.arrangement, composer, updateChangedFlags, l3.o_2.z(this.changedFlags2), this.flags);
        return Unit.INSTANCE;
    }
}
