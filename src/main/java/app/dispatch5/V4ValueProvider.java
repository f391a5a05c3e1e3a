/*
 * Holds a v4_2 and returns v4_2.a, b or c applied to it for selectors 0, 1 and 2, and v4_2.d for
 * any other selector.
 */
package app.dispatch5;

import app.core2.v4_2;
import functions.Supplier2;

public final class V4ValueProvider implements Supplier2
{
    public final int kind;
    public final v4_2 target;
    
    public V4ValueProvider(final v4_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Reached by selectors such as 3 or -1.
                return v4_2.d(this.target);
            }
            case 2: {
                return v4_2.c(this.target);
            }
            case 1: {
                return v4_2.b(this.target);
            }
            case 0: {
                return v4_2.a(this.target);
            }
        }
    }
}
