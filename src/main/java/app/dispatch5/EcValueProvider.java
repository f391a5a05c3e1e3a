/*
 * Holds an ec instance and on invoke returns ce_2.b(target) for selector 0 or the static
 * ec.a(target) for any other selector.
 */
package app.dispatch5;

import app.core2.ce_2;
import app.core2.ec;
import functions.Supplier2;

public final class EcValueProvider implements Supplier2
{
    public final int kind;
    public final ec target;
    
    public EcValueProvider(final ec target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The static method on ec is the fallback, so nonzero selectors never reach ce_2.
            default: {
                return ec.a(this.target);
            }
            case 0: {
                return ce_2.b(this.target);
            }
        }
    }
}
