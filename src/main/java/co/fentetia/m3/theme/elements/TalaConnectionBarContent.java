/*
 * Holds the arguments for TalaConnectionBar.showConnectionBarContent and calls it on the stored
 * bar when invoked with a Composer, returning Unit.INSTANCE.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaConnectionBarContent implements Function2 {
    public final TalaConnectionBar connectionBar;
    public final String message;
    public final int state;
    public final long durationMillis;
    public final Modifier modifier;
    public final int flags;

    public TalaConnectionBarContent(TalaConnectionBar connectionBar, String str, int i, long j, Modifier modifier, int i2) {
        this.connectionBar = connectionBar;
        this.message = str;
        this.state = i;
        this.durationMillis = j;
        this.modifier = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = l3.o_2.z(this.flags | 1);
        // The callee takes its values in a different order from the fields: state, adjusted flags,
        // duration, composer, modifier, then message.
        connectionBar.showConnectionBarContent(this.state, updateChangedFlags, this.durationMillis, composer, this.modifier, this.message);
        return Unit.INSTANCE;
    }
}
