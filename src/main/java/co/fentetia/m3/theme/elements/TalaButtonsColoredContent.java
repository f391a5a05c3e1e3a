/*
 * Captures the arguments of TalaButtons.ColoredTextButton and, when invoked with a Composer, calls
 * it again on the stored buttons instance, returning Unit.INSTANCE.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaButtonsColoredContent implements Function2 {
    public final TalaButtons buttons;
    public final i00.a_2 onClick;
    public final String label;
    public final Modifier modifier;
    public final long tint;
    public final boolean enabled;
    public final ButtonColor colors;
    public final int changed;
    public final int flags;

    public TalaButtonsColoredContent(TalaButtons buttons, i00.a_2 function0, String str, Modifier modifier, long j, boolean z, ButtonColor colors, int i, int i2) {
        this.buttons = buttons;
        this.onClick = function0;
        this.label = str;
        this.modifier = modifier;
        this.tint = j;
        this.enabled = z;
        this.colors = colors;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        TalaButtons talaButtons = TalaButtons.INSTANCE;
        // Only changed is adjusted: bit 0 is set before l3.o_2.z, so 2 becomes 3. flags passes
        // untouched, and tint is handed over as the same long.
        int updateChangedFlags = l3.o_2.z(this.changed | 1);
        buttons.ColoredTextButton(this.onClick, this.label, this.modifier, this.tint, this.enabled, this.colors, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
