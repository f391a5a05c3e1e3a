/*
 * Supplier that maps an integer index, fixed at construction, to one of the no-argument static
 * calls on the in-app message manager or the default view wrapper, and returns whatever that call
 * yields. Indices 0 through 24 go to the manager and 25 through 28 go to the view wrapper. Any
 * other value, including negatives, falls through to the last wrapper call, so no index makes this
 * switch throw on its own.
 */
package app.callbacks;

import app.functions.Supplier2;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class BrazeInAppMessageGetter implements Supplier2 {
    /**
     * There is no setter, so one instance always makes the same call on every invoke.
     */
    public final int index;

    public BrazeInAppMessageGetter(final int index) {
        this.index = index;
    }

    @Override // app.functions.Supplier2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each case returns directly, so no case falls through into the next.
                return BrazeInAppMessageManager.e0();
            case 1:
                return BrazeInAppMessageManager.Q();
            case 2:
                return BrazeInAppMessageManager.L();
            case 3:
                return BrazeInAppMessageManager.b0();
            case 4:
                return BrazeInAppMessageManager.w();
            case 5:
                return BrazeInAppMessageManager.n();
            case 6:
                return BrazeInAppMessageManager.r();
            case 7:
                return BrazeInAppMessageManager.u();
            case 8:
                return BrazeInAppMessageManager.N();
            case 9:
                return BrazeInAppMessageManager.W();
            case 10:
                return BrazeInAppMessageManager.g();
            case 11:
                return BrazeInAppMessageManager.P();
            case 12:
                return BrazeInAppMessageManager.M();
            case 13:
                return BrazeInAppMessageManager.d0();
            case 14:
                return BrazeInAppMessageManager.z();
            case 15:
                return BrazeInAppMessageManager.X();
            case 16:
                return BrazeInAppMessageManager.s();
            case 17:
                return BrazeInAppMessageManager.c0();
            case 18:
                return BrazeInAppMessageManager.l();
            case 19:
                return BrazeInAppMessageManager.S();
            case 20:
                return BrazeInAppMessageManager.e();
            case 21:
                return BrazeInAppMessageManager.V();
            case 22:
                return BrazeInAppMessageManager.t();
            case 23:
                return BrazeInAppMessageManager.R();
            case 24:
                return BrazeInAppMessageManager.f();
            case 25:
                return DefaultInAppMessageViewWrapper.o();
            case 26:
                return DefaultInAppMessageViewWrapper.p();
            case 27:
                return DefaultInAppMessageViewWrapper.j();
            case 28:
                return DefaultInAppMessageViewWrapper.l();
            // Also catches out-of-range values: index 29 and index -1 both end up here rather than
            // failing.
            default:
                return DefaultInAppMessageViewWrapper.r();
        }
    }
}
