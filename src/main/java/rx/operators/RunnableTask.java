/*
 * Holds a long amount and a target and applies the amount only when run is called. Each
 * constructor fixes both the target's type and the code that run switches on, so the cast in run
 * always matches the stored target. The first three kinds make one call on the target. The fourth
 * detaches the pipeline's stream, asks it for more and then clears the subscriber's current field.
 */
package rx.operators;

import app.adapter.Pipeline;
import app.adapter.PipelineSubscriber;
import app.adapter.Stream;

import streams.Subscription;

import requests.Requestable;

import j$.util.Objects;

/**
 * Runnable that passes a long argument to one of several target types.
 */
public final class RunnableTask implements Runnable {

    /**
     * <ul>
     *     <li>0 Subscription</li>
     *     <li>1 Requestable</li>
     *     <li>2 Stream</li>
     *     <li>3 PipelineSubscriber</li>
     * </ul>
     */
    public final int kind;

    public final Object target;

    public final long argument;

    /**
     * Neither this constructor nor the Requestable one checks for null, so a null target fails
     * only when run is called.
     */
    public RunnableTask(final long argument, final Subscription target) {
        super();
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public RunnableTask(final long argument, final Requestable target) {
        super();
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }

    public RunnableTask(final Stream target, final long argument) {
        super();
        this.kind = 2;
        this.argument = argument;
        // A null Stream is rejected here, at construction, rather than later in run.
        this.target = Objects.requireNonNull(target);
    }

    public RunnableTask(final PipelineSubscriber target, final long argument) {
        super();
        this.kind = 3;
        this.argument = argument;
        this.target = Objects.requireNonNull(target);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Subscription) target).request(argument);
                break;
            case 1:
                ((Requestable) target).request(argument);
                break;
            case 2:
                ((Stream) target).requestItems(argument);
                break;
            default:
                // The stream is looked up through the subscriber's pipeline when run executes, not
                // at construction, so it reflects whatever pipeline the subscriber holds at that
                // moment.
                final PipelineSubscriber value = (PipelineSubscriber) target;
                final Stream stream = ((Pipeline) value.pipeline).stream;
                Pipeline.detach(stream);
                stream.requestMore(argument);
                // Cleared only after requestMore returns; if requestMore throws, current keeps its
                // old value.
                value.current = null;
                break;
        }
    }

}
