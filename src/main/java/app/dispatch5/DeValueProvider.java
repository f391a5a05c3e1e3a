/*
 * Captures a de_2 instance and a long, and on invoke passes both to de_2.b when the selector is 0
 * or to de_2.a for any other selector.
 */
package app.dispatch5;

import app.core2.de_2;
import functions.Supplier2;

public final class DeValueProvider implements Supplier2
{
    public final int kind;
    public final de_2 target;
    public final long value;
    
    public DeValueProvider(final de_2 target, final long value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any nonzero selector lands here, negatives included.
            default: {
                return de_2.a(this.target, this.value);
            }
            case 0: {
                return de_2.b(this.target, this.value);
            }
        }
    }
}
