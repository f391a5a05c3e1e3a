/*
 * Sits between upstream and a downstream Subscriber and serves as downstream's Subscription.
 * request passes upstream unchanged, while cancel cancels upstream and disposes the scheduler.
 * Upstream signals are not delivered directly but scheduled as runnables: items and completion
 * after the stored delay, errors at once.
 */
package rx.operators;

import app.dispatch7.DispatchRunnable;
import app.tasks2.TaskRunnable;

import streams.Subscriber;
import streams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;

import reactive.FlowableSubscriber;
import reactive.Scheduler;

/**
 * Re-emits items and completion on the scheduler after the configured delay;
 * errors are scheduled without delay.
 */
public final class TimeoutSubscriber implements FlowableSubscriber, Subscription {

    public final Subscriber subscriber;

    public final Scheduler scheduler;

    public final long timeout;

    public final TimeUnit unit;

    public Subscription subscription;

    public TimeoutSubscriber(
        final Subscriber subscriber,
        final long timeout,
        final TimeUnit unit,
        final Scheduler scheduler
    ) {
        super();
        this.subscriber = subscriber;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(final Subscription s) {
        if (SubscriptionHelper.validate(subscription, s)) {
            subscription = s;
            // Downstream receives this object, not upstream's subscription, so its request and
            // cancel calls go through the methods below.
            subscriber.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        subscription.cancel();
        scheduler.dispose();
    }

    @Override
    public final void onComplete() {
        // Completion waits the same delay as items. Example: with a 2-second delay, an item at 0 s
        // and completion at 1 s are scheduled for 2 s and 3 s.
        scheduler.schedule(new androidx.viewpager.widget.c_2(13, this), timeout, unit);
    }

    @Override
    public final void onError(final Throwable throwable) {
        // With zero delay, an error scheduled at 1 s runs before an item that arrived at 0 s and
        // is still waiting out a 2-second delay.
        scheduler.schedule(new TaskRunnable(5, this, throwable, false), 0L, unit);
    }

    @Override
    public final void onNext(final Object item) {
        scheduler.schedule(new DispatchRunnable(5, this, item, false), timeout, unit);
    }

    @Override
    public final void request(final long amount) {
        // Demand is forwarded one to one; the delay applies only to delivery, not to requests.
        subscription.request(amount);
    }

}
