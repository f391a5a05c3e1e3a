/*
 * Flowable operator that wraps each subscriber in a SubscriberWrapper. It then subscribes upstream
 * with a TimeoutSubscriber that carries the stored delay and a scheduler taken from the supplier.
 */
package rx.operators;

import subscribers.SubscriberWrapper;

import java.util.concurrent.TimeUnit;

import reactive.Flowable;
import reactive.FlowableSubscriber;
import reactive.SchedulerSupplier;

public final class TimeoutOperator extends UpstreamOperator {

    public final long timeout;

    public final TimeUnit unit;

    public final SchedulerSupplier schedulerSupplier;

    // The timeout is always given in seconds.
    public TimeoutOperator(
        final Flowable upstream,
        final long timeout,
        final SchedulerSupplier schedulerSupplier
    ) {
        super(upstream);
        this.timeout = timeout;
        this.unit = TimeUnit.SECONDS;
        this.schedulerSupplier = schedulerSupplier;
    }

    @Override
    public final void subscribeActual(final FlowableSubscriber subscriber) {
        upstream.subscribe(
            new TimeoutSubscriber(
                new SubscriberWrapper(subscriber),
                timeout,
                unit,
                schedulerSupplier.get()
            )
        );
    }

}
