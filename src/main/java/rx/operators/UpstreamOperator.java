/*
 * Base Flowable that holds the upstream source, fixed at construction, for subclasses.
 */
package rx.operators;

import reactive.Flowable;

public abstract class UpstreamOperator extends Flowable {

    public final Flowable upstream;

    public UpstreamOperator(final Flowable upstream) {
        super();
        this.upstream = upstream;
    }

}
