/*
 * Listener that forwards each event with the captured v8_2 target to a v8_2.a overload chosen by
 * the selector: wd_2 for 0, vd for 1, y8_2 for 2, x8_2 for 3, and z3_2 for any other value. The
 * cast decides both the runtime type check and which overload is bound.
 */
package app.dispatch5;

import app.core2.v8_2;
import app.core2.vd;
import app.core2.wd_2;
import app.core2.x8_2;
import app.core2.y8_2;
import app.core2.z3_2;
import events.Listener;

public final class V8ResultRouter implements Listener
{
    public final int kind;
    public final v8_2 target;
    
    public V8ResultRouter(final v8_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onEvent(final Object event) {
        switch (this.kind) {
            default: {
                // Any selector outside 0 to 3 expects a z3_2; another event type throws
                // ClassCastException, while null passes through.
                v8_2.a(this.target, (z3_2)event);
                return;
            }
            case 3: {
                v8_2.a(this.target, (x8_2)event);
                return;
            }
            case 2: {
                v8_2.a(this.target, (y8_2)event);
                return;
            }
            case 1: {
                v8_2.a(this.target, (vd)event);
                return;
            }
            case 0: {
                v8_2.a(this.target, (wd_2)event);
                return;
            }
        }
    }
}
