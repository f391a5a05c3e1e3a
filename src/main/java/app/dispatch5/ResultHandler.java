/*
 * Listener that forwards each event, with the captured k2_2 target, to a k2_2.a overload picked by
 * the selector: 1 casts to we_2, 2 to af_2, 3 to g6, and any other selector except 0 casts to
 * eb_2. Selector 0 accepts only a null event and passes it on as a je_2.
 */
package app.dispatch5;

import app.core2.af_2;
import app.core2.eb_2;
import app.core2.g6;
import app.core2.je_2;
import app.core2.k2_2;
import app.core2.we_2;
import events.Listener;

public final class ResultHandler implements Listener
{
    public final int kind;
    public final k2_2 target;
    
    public ResultHandler(final k2_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onEvent(final Object event) {
        switch (this.kind) {
            default: {
                // Any selector other than 0 to 3 reaches this cast; an event of another type
                // throws ClassCastException here.
                k2_2.a(this.target, (eb_2)event);
                return;
            }
            case 3: {
                k2_2.a(this.target, (g6)event);
                return;
            }
            case 2: {
                k2_2.a(this.target, (af_2)event);
                return;
            }
            case 1: {
                k2_2.a(this.target, (we_2)event);
                return;
            }
            case 0: {
                // This case only ever receives null; anything else is rejected.
                if (event != null) {
                    throw new ClassCastException();
                }
                // The (je_2) cast on null selects the je_2 overload of k2_2.a; a bare null would
                // be ambiguous among the several two-argument overloads and would not compile.
                k2_2.a(this.target, (je_2)null);
                return;
            }
        }
    }
}
