/*
 * Listener that passes each event with the captured v4_2 target to v4_2.a, casting it to wf_2 for
 * selector 0 or to yf for any other selector; the cast picks the overload and throws
 * ClassCastException on a mismatched event.
 */
package app.dispatch5;

import app.core2.v4_2;
import app.core2.wf_2;
import app.core2.yf;
import events.Listener;

public final class V4ResultHandler implements Listener
{
    public final int kind;
    public final v4_2 target;
    
    public V4ResultHandler(final v4_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onEvent(final Object event) {
        switch (this.kind) {
            default: {
                v4_2.a(this.target, (yf)event);
                return;
            }
            case 0: {
                v4_2.a(this.target, (wf_2)event);
                return;
            }
        }
    }
}
