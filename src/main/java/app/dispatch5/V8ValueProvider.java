/*
 * Holds a v8_2 and returns v8_2.b(target) for selector 0 and v8_2.a(target) for any other
 * selector.
 */
package app.dispatch5;

import app.core2.v8_2;
import functions.Supplier2;

public final class V8ValueProvider implements Supplier2
{
    public final int kind;
    public final v8_2 target;
    
    public V8ValueProvider(final v8_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Any nonzero selector lands here, negatives included.
                return v8_2.a(this.target);
            }
            case 0: {
                return v8_2.b(this.target);
            }
        }
    }
}
