/*
 * Supplier that dispatches an index, fixed at construction, to one of 29 no-argument static calls.
 * The targets are the view wrapper, its animation-listener and dismiss-callback classes, the
 * transition coordinator, the back-event handler and the web view pause coordinator. Unlike the
 * plain getters, an index outside 0 to 28 throws UnknownKoinContext. Any throwable raised inside
 * the switch goes through the rethrow helper, so it reaches the caller unchanged even when it is a
 * checked exception.
 */
package app.callbacks;

import app.functions.Supplier2;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.InAppMessageWebViewPauseCoordinator;

import org.koin.compose.error.UnknownKoinContext;

public final class InAppMessageStaticDispatcher implements Supplier2 {
    /**
     * Read on every invoke and never reassigned, so the target call is fixed for the lifetime of
     * the instance.
     */
    public final int index;

    public InAppMessageStaticDispatcher(final int index) {
        this.index = index;
    }

    @Override // app.functions.Supplier2
    public final Object invoke() {
        // The try spans the whole switch. Failures from the called methods and the exception
        // thrown by the default case both pass through rethrow.
        try {
            switch (this.index) {
                case 0:
                    return DefaultInAppMessageViewWrapper.u();
                case 1:
                    return DefaultInAppMessageViewWrapper.a();
                case 2:
                    return DefaultInAppMessageViewWrapper.q();
                case 3:
                    return DefaultInAppMessageViewWrapper.e();
                case 4:
                    return DefaultInAppMessageViewWrapper.g();
                case 5:
                    return DefaultInAppMessageViewWrapper.f();
                case 6:
                    return DefaultInAppMessageViewWrapper.k();
                case 7:
                    return DefaultInAppMessageViewWrapper.m();
                case 8:
                    return DefaultInAppMessageViewWrapper.s();
                case 9:
                    return DefaultInAppMessageViewWrapper.v();
                case 10:
                    return ((DefaultInAppMessageViewWrapper.Companion) null).b();
                case 11:
                    return ((DefaultInAppMessageViewWrapper.Companion) null).a();
                case 12:
                    return DefaultInAppMessageViewWrapper$createAnimationListener$1.b();
                case 13:
                    return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
                case 14:
                    return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
                case 15:
                    return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.a();
                case 16:
                    return InAppMessageActivityTransitionCoordinator.a();
                case 17:
                    return InAppMessageActivityTransitionCoordinator.c();
                case 18:
                    return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
                case 19:
                    return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
                case 20:
                    return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
                case 21:
                    return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
                case 22:
                    return InAppMessageWebViewPauseCoordinator.a();
                case 23:
                    return InAppMessageWebViewPauseCoordinator.d();
                case 24:
                    return InAppMessageWebViewPauseCoordinator.h();
                case 25:
                    return InAppMessageWebViewPauseCoordinator.c();
                case 26:
                    return InAppMessageWebViewPauseCoordinator.f();
                case 27:
                    return InAppMessageWebViewPauseCoordinator.e();
                case 28:
                    return InAppMessageWebViewPauseCoordinator.g();
                // Reached for any index below 0 or above 28, for example 29.
                default:
                    throw new UnknownKoinContext();
            }
        }
        catch (final Throwable t) {
            // rethrow never returns normally. The throw in front of it only tells the compiler
            // that invoke cannot fall off the end without a return.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, with no wrapping. T is inferred as an unchecked type at the call site, so invoke
        // needs no throws clause.
        throw (T) thrown;
    }
}
