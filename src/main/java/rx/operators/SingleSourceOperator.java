/*
 * Single over a CallableSource: each observer gets its own SingleElementSubscriber, so exactly one
 * item succeeds and any other count is an error.
 */
package rx.operators;

import reactive.Single;
import reactive.SingleObserver;

public final class SingleSourceOperator extends Single {

    public final CallableSource source;

    public SingleSourceOperator(final CallableSource source) {
        super();
        this.source = source;
    }

    @Override
    public final void subscribeActual(final SingleObserver observer) {
        source.subscribe(new SingleElementSubscriber(observer));
    }

}
