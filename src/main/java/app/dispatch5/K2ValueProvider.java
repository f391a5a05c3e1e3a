/*
 * Holds a k2_2 instance and returns one of seven static k2_2 methods applied to it: selectors 0 to
 * 5 map to e, b, d, g, a and c in that order, and any other selector uses f.
 */
package app.dispatch5;

import app.core2.k2_2;
import functions.Supplier2;

public final class K2ValueProvider implements Supplier2
{
    public final int kind;
    public final k2_2 target;
    
    public K2ValueProvider(final k2_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Fallback for selectors below 0 or above 5, e.g. 6 gives k2_2.f(target).
            default: {
                return k2_2.f(this.target);
            }
            case 5: {
                return k2_2.c(this.target);
            }
            case 4: {
                return k2_2.a(this.target);
            }
            case 3: {
                return k2_2.g(this.target);
            }
            case 2: {
                return k2_2.d(this.target);
            }
            case 1: {
                return k2_2.b(this.target);
            }
            case 0: {
                return k2_2.e(this.target);
            }
        }
    }
}
