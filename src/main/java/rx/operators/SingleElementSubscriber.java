/*
 * Bridges a Flowable to a SingleObserver. It requests every item from upstream, keeps the first
 * and delivers it with onSuccess on completion. The done flag turns every signal after the first
 * terminal one into a no-op, except errors, which go to reportUndeliverable. Disposing cancels
 * upstream and sets s to the CANCELLED sentinel, which isDisposed checks.
 */
package rx.operators;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

import errors.Exceptions;

import streams.Subscription;

import reactive.FlowableSubscriber;
import reactive.SingleObserver;

import disposables.Disposable;

/**
 * Subscriber that expects exactly one value: a second value or an empty sequence is reported as an error.
 */
public final class SingleElementSubscriber implements FlowableSubscriber, Disposable {

    public final SingleObserver downstream;

    public Subscription s;

    public Object value;

    public boolean done;

    public SingleElementSubscriber(final SingleObserver downstream) {
        super();
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Subscription s) {
        // validate accepts only the first subscription; a second one is cancelled and reported
        // instead of replacing s.
        if (SubscriptionHelper.validate(this.s, s)) {
            this.s = s;
            // The observer gets its Disposable before any request is made, so it can dispose
            // before items flow.
            downstream.onSubscribe(this);
            // Requests are unbounded, because a second item has to be seen before it can be
            // reported as an error.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void dispose() {
        s.cancel();
        s = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return s == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext(final Object value) {
        if (done) {
            return;
        }
        // A null value means nothing has arrived yet. Example: for items A then B, A is stored, B
        // triggers the error, and a later onComplete is ignored because done is set.
        if (this.value != null) {
            done = true;
            s.cancel();
            s = SubscriptionHelper.CANCELLED;

            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = value;
    }

    @Override
    public void onError(final Throwable throwable) {
        if (done) {
            Exceptions.reportUndeliverable(throwable);
            return;
        }
        done = true;
        // Upstream has already terminated, so no cancel is needed; the sentinel makes isDisposed
        // report true afterwards.
        s = SubscriptionHelper.CANCELLED;
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        s = SubscriptionHelper.CANCELLED;
        final Object v = value;
        // Cleared before delivery so the subscriber no longer holds the item.
        value = null;
        if (v == null) {
            // Reached when onComplete arrives without any onNext, meaning the sequence was empty.
            downstream.onError(new NoSuchElementException());
        } else {
            downstream.onSuccess(v);
        }
    }

}
