/*
 * Stores a long and a v4_2 and on invoke passes them, long first, to v4_2.a for selector 0 or to
 * v4_2.b for any other selector.
 */
package app.dispatch5;

import app.core2.v4_2;
import functions.Supplier2;

public final class LongArgProvider implements Supplier2
{
    public final int kind;
    public final long value;
    public final v4_2 target;
    
    /**
     * Parameter order is (value, target, kind); swapping the first two is a compile error, but the
     * kind must still be supplied last.
     */
    public LongArgProvider(final long value, final v4_2 target, final int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return v4_2.b(this.value, this.target);
            }
            case 0: {
                return v4_2.a(this.value, this.target);
            }
        }
    }
}
