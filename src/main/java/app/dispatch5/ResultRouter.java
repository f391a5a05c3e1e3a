/*
 * Listener that forwards each event with the captured t6_2 target to the t6_2.a overload matching
 * the selector: wf_2 for 0, yf for 1, ub for 2, and f6_2 for any other value. The cast both checks
 * the runtime type and selects the overload at compile time.
 */
package app.dispatch5;

import app.core2.f6_2;
import app.core2.t6_2;
import app.core2.ub;
import app.core2.wf_2;
import app.core2.yf;
import events.Listener;

public final class ResultRouter implements Listener
{
    public final int kind;
    public final t6_2 target;
    
    public ResultRouter(final t6_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onEvent(final Object event) {
        switch (this.kind) {
            default: {
                // An event of the wrong type for the selector throws ClassCastException before
                // t6_2 is called.
                t6_2.a(this.target, (f6_2)event);
                return;
            }
            case 2: {
                t6_2.a(this.target, (ub)event);
                return;
            }
            case 1: {
                t6_2.a(this.target, (yf)event);
                return;
            }
            case 0: {
                t6_2.a(this.target, (wf_2)event);
                return;
            }
        }
    }
}
