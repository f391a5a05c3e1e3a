/*
 * Flowable that emits at most one item, or an error, from a source chosen by an int code. Code 0
 * signals a stored throwable after an empty subscription. Code 1 blocks on a ListenableFuture and
 * delivers its result through a DeferredScalarSubscription. Any other code subscribes a Call2
 * through ForwardingSubscriber.
 */
package rx.operators;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.EmptySubscription;

import errors.Exceptions;

import reactive.Call2;
import reactive.Flowable;
import reactive.FlowableSubscriber;

import helpers.ObjectHelper;
import helpers.ThrowableCallable;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallableSource extends Flowable {

    // 0=throwable callable, 1=future, otherwise call2
    public final int kind;

    public final Object source;

    public CallableSource(final int kind, final Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(final FlowableSubscriber actual) {
        switch (kind) {
            case 0:
                Throwable e;
                try {
                    // The value field is read, not a method called; if requireNonNull or the cast
                    // throws, that throwable becomes the error instead.
                    final Object t = ((ThrowableCallable) source).value;
                    ObjectHelper.requireNonNull(t,
                        "Callable returned null throwable. Null values are generally not allowed in "
                        + "2.x operators and sources.");
                    e = (Throwable) t;
                } catch (Throwable throwable) {
                    // throwIfFatal runs first, so any throwable it rethrows escapes
                    // subscribeActual rather than reaching the subscriber.
                    Exceptions.throwIfFatal(throwable);
                    e = throwable;
                }

                // The subscription is handed over before onError, because a Reactive Streams
                // subscriber must get onSubscribe before any other signal.
                actual.onSubscribe(EmptySubscription.INSTANCE);
                actual.onError(e);
                break;
            case 1:
                final DeferredScalarSubscription deferredScalarSubscription = new DeferredScalarSubscription(actual);
                // Given to the subscriber before the blocking get, so it can cancel while the
                // future is still pending.
                actual.onSubscribe(deferredScalarSubscription);
                final Object value;
                try {
                    // Blocks the subscribing thread until the future finishes; a failure or an
                    // interruption goes to the catch below.
                    value = ((ListenableFuture) source).get();
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    // 4 is the cancelled state of the subscription
                    if (deferredScalarSubscription.get() == 4) {
                        // A failure that arrives after the subscriber has cancelled is dropped
                        // without any signal.
                        return;
                    } else {
                        actual.onError(throwable);
                        return;
                    }
                }
                // A null result is reported as a NullPointerException error, not emitted as an
                // item.
                if (value == null) {
                    actual.onError(new NullPointerException("The future returned null"));
                } else {
                    deferredScalarSubscription.c(value);
                }
                break;
            default:
                final Call2 ffc = (Call2) source;
                // Upstream onNext, onError and onComplete reach actual unchanged; actual's request
                // calls are not passed upstream.
                ffc.subscribe(new ForwardingSubscriber(actual));
                break;
        }

    }

}
