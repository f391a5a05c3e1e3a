/*
 * Captures an ee_2 target, two longs and an untyped payload, and on invoke casts the payload to
 * the type the chosen callee expects before forwarding all four values, in the same order, to
 * de_2.a (selector 0) or r7_2.a (any other selector).
 */
package app.dispatch5;

import app.core2.de_2;
import app.core2.ee_2;
import app.core2.r7_2;
import app.core2.sg_2;
import functions.Supplier2;

public final class ObjectArgProvider implements Supplier2
{
    public final int kind;
    public final ee_2 target;
    public final long first;
    public final long second;
    /**
     * Declared as Object because the required type depends on the selector: de_2 for selector 0,
     * sg_2 otherwise. A mismatched payload is only detected as a ClassCastException on invoke, not
     * at construction; null passes either cast.
     */
    public final Object payload;
    
    public ObjectArgProvider(final ee_2 target, final long first, final long second, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The cast to sg_2 also fixes which r7_2.a overload the compiler binds to.
                final sg_2 typedPayload = (sg_2)this.payload;
                return r7_2.a(this.target, this.first, this.second, typedPayload);
            }
            case 0: {
                final de_2 typedPayload = (de_2)this.payload;
                return de_2.a(this.target, this.first, this.second, typedPayload);
            }
        }
    }
}
