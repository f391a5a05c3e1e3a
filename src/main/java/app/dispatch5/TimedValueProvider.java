/*
 * Holds a ma_2 and a long and passes both, target first, to hh_2.a for selector 0, lh_2.b for
 * selector 1, or lh_2.c for any other selector.
 */
package app.dispatch5;

import app.core2.hh_2;
import app.core2.lh_2;
import app.core2.ma_2;
import functions.Supplier2;

public final class TimedValueProvider implements Supplier2
{
    public final int kind;
    public final ma_2 target;
    public final long value;
    
    /**
     * Parameter order is (target, value, kind), the reverse of LongArgProvider and
     * EaValueProvider, which take the long first.
     */
    public TimedValueProvider(final ma_2 target, final long value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Fallback for selectors other than 0 and 1, e.g. 2 or -1.
                return lh_2.c(this.target, this.value);
            }
            case 1: {
                return lh_2.b(this.target, this.value);
            }
            case 0: {
                return hh_2.a(this.target, this.value);
            }
        }
    }
}
