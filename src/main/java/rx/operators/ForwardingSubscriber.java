/*
 * Adapts a MaybeObserver source to a Reactive Streams Subscriber. Each signal passes straight to
 * downstream, and downstream sees this object as its Subscription, whose cancel disposes the
 * Disposable received in onSubscribe.
 */
package rx.operators;

import streams.Subscriber;
import streams.Subscription;

import reactive.MaybeObserver;

import disposables.Disposable;

public final class ForwardingSubscriber implements MaybeObserver, Subscription {

    public final Subscriber downstream;

    public Disposable disposable;

    public ForwardingSubscriber(final Subscriber downstream) {
        super();
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have run first, since disposable is null until then.
        disposable.dispose();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(final Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onNext(final Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(final Disposable d) {
        // Stored before downstream.onSubscribe, so a cancel issued from inside that call already
        // has something to dispose.
        disposable = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void request(final long amount) {
        // Items are forwarded as they arrive; requests are ignored.
    }

}
