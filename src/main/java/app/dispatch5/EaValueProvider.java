/*
 * Stores a long and an ea_2 and, on invoke, forwards them, long first, to lh_2.a when the selector
 * is 0 or to lh_2.b otherwise.
 */
package app.dispatch5;

import app.core2.ea_2;
import app.core2.lh_2;
import functions.Supplier2;

public final class EaValueProvider implements Supplier2
{
    public final int kind;
    public final long value;
    public final ea_2 target;
    
    /**
     * Parameter order (value, target, kind) differs from the field order, so callers must pass the
     * long first.
     */
    public EaValueProvider(final long value, final ea_2 target, final int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return lh_2.b(this.value, this.target);
            }
            case 0: {
                return lh_2.a(this.value, this.target);
            }
        }
    }
}
