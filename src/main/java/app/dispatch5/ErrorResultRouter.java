/*
 * Listener that hands each incoming event, together with the captured d8_2 target, to one of the
 * static d8_2.a overloads. The selector decides which type the Object event is cast to, and that
 * cast is what makes the compiler bind the call to a particular overload; cases 0 to 19 cover 20
 * event types. The default branch treats the event as a Throwable and passes null as the middle
 * argument. A listener has to be built with the selector matching the event type it will receive;
 * otherwise the cast throws ClassCastException before d8_2 is reached.
 */
package app.dispatch5;

import app.core2.a4_2;
import app.core2.ah_2;
import app.core2.c6_2;
import app.core2.cb_2;
import app.core2.ch_2;
import app.core2.d6_2;
import app.core2.d8_2;
import app.core2.e_2;
import app.core2.eg_2;
import app.core2.h0_2;
import app.core2.j9_2;
import app.core2.nh_2;
import app.core2.p8_2;
import app.core2.pb_2;
import app.core2.pf_2;
import app.core2.ph_2;
import app.core2.tf_2;
import app.core2.vf_2;
import app.core2.w8_2;
import app.core2.wf_2;
import app.core2.z3_2;
import events.Listener;

public final class ErrorResultRouter implements Listener
{
    /**
     * Final selector fixing which event type this listener expects; unmatched values fall to the
     * Throwable branch.
     */
    public final int kind;
    public final d8_2 target;
    
    public ErrorResultRouter(final d8_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onEvent(final Object event) {
        switch (this.kind) {
            // Used for any selector outside 0 to 19. A non-Throwable event fails the cast here,
            // while a null event passes through as a null Throwable.
            default: {
                d8_2.a(this.target, null, (Throwable)event);
                return;
            }
            // Each cast below checks the runtime type; a null event passes every cast and reaches
            // its overload as null.
            case 19: {
                d8_2.a(this.target, (w8_2)event);
                return;
            }
            case 18: {
                d8_2.a(this.target, (pf_2)event);
                return;
            }
            case 17: {
                d8_2.a(this.target, (c6_2)event);
                return;
            }
            case 16: {
                d8_2.a(this.target, (ch_2)event);
                return;
            }
            case 15: {
                d8_2.a(this.target, (a4_2)event);
                return;
            }
            case 14: {
                d8_2.a(this.target, (ph_2)event);
                return;
            }
            case 13: {
                d8_2.a(this.target, (pb_2)event);
                return;
            }
            case 12: {
                d8_2.a(this.target, (eg_2)event);
                return;
            }
            case 11: {
                d8_2.a(this.target, (wf_2)event);
                return;
            }
            case 10: {
                d8_2.a(this.target, (d6_2)event);
                return;
            }
            case 9: {
                d8_2.a(this.target, (tf_2)event);
                return;
            }
            case 8: {
                d8_2.a(this.target, (vf_2)event);
                return;
            }
            case 7: {
                d8_2.a(this.target, (cb_2)event);
                return;
            }
            case 6: {
                d8_2.a(this.target, (p8_2)event);
                return;
            }
            case 5: {
                d8_2.a(this.target, (nh_2)event);
                return;
            }
            case 4: {
                d8_2.a(this.target, (h0_2)event);
                return;
            }
            case 3: {
                d8_2.a(this.target, (ah_2)event);
                return;
            }
            case 2: {
                d8_2.a(this.target, (j9_2)event);
                return;
            }
            case 1: {
                d8_2.a(this.target, (e_2)event);
                return;
            }
            case 0: {
                // Selector 0 expects a z3_2 event; the same type is also handled by
                // V8ResultRouter's default branch, but that one routes to v8_2 instead of d8_2.
                d8_2.a(this.target, (z3_2)event);
                return;
            }
        }
    }
}
