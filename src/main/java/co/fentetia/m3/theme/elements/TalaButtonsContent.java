/*
 * Captures the arguments of TalaButtons.IconTextButton and repeats that call on the stored buttons
 * instance each time invoke runs with a Composer and an Integer.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.DisplayText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaButtonsContent implements Function2 {
    public final TalaButtons buttons;
    public final DisplayText text;
    public final i00.a_2 onClick;
    public final Modifier modifier;
    public final ButtonColor colors;
    public final f2.k_2 style;
    public final g2_2 layout;
    public final TalaIconPosition iconPosition;
    /**
     * The only int passed on. invoke sets its bit 0 and sends it through l3.o_2.z, so 8 becomes 9.
     */
    public final int flags;

    public TalaButtonsContent(TalaButtons buttons, DisplayText text, i00.a_2 onClick, Modifier modifier, ButtonColor colors, f2.k_2 style, g2_2 layout, TalaIconPosition iconPosition, int i) {
        this.buttons = buttons;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.style = style;
        this.layout = layout;
        this.iconPosition = iconPosition;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; its value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TalaButtons talaButtons = TalaButtons.INSTANCE;
        int updateChangedFlags = l3.o_2.z(this.flags | 1);
        buttons.IconTextButton(this.text, this.onClick, this.modifier, this.colors, this.style, this.layout, this.iconPosition, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
