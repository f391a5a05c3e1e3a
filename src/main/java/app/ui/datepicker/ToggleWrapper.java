/*
 * Keeps the arguments of one ToggleButtons.toggle call so it can be replayed as a Function2 given
 * a Composer. Each replay passes the stored values unchanged except the changed flags, which get
 * bit 1 set and are normalized by ComposeUtils.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.functions.Supplier2;
import app.runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleWrapper implements Function2 {
    public final boolean checked;
    public final int changedFlags;
    public final boolean enabled;
    public final Modifier modifier;
    public final Supplier2 onClick;
    public final ToggleStyle shape;

    /**
     * Unlike the other wrappers here no default flags are kept; z becomes checked and z2 enabled.
     */
    public ToggleWrapper(boolean z, Supplier2 supplier2, Modifier modifier, boolean z2, ToggleStyle shape, int i) {
        this.checked = z;
        this.onClick = supplier2;
        this.modifier = modifier;
        this.enabled = z2;
        this.shape = shape;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        int z = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ToggleButtons.toggle(this.checked, this.onClick, this.modifier, this.enabled, this.shape, composer, z);
    }
}
