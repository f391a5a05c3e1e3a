/*
 * Holds a Set and on invoke either hands it to j8_2.a (selector 0) or, for any other selector,
 * builds a message from its size.
 */
package app.dispatch5;

import app.core2.j8_2;
import functions.Supplier2;
import layout.LayoutUtils2;

import java.util.Set;

public final class SetValueProvider implements Supplier2
{
    public final int kind;
    public final Set tags;
    
    public SetValueProvider(final Set tags, final int kind) {
        this.kind = kind;
        this.tags = tags;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Only size() is read here, so a set of 3 elements yields a message built from the
                // number 3; a null set throws NullPointerException.
                return LayoutUtils2.concat(this.tags.size(), "Found ", " metadata tags to migrate");
            }
            case 0: {
                return j8_2.a(this.tags);
            }
        }
    }
}
