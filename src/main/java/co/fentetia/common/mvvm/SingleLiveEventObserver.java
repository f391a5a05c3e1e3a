package co.fentetia.common.mvvm;

import androidx.lifecycle.Observer;

/**
 * Observer for {@link SingleLiveEvent}.
 * Forwards a change only while the event is still pending, then clears the pending flag.
 */
public final class SingleLiveEventObserver<T> implements Observer<T> {
    /**
     * The event's pending flag gates delivery, so a value reaches the wrapped observer at most
     * once.
     */
    public final SingleLiveEvent<T> event;
    public final Observer<T> observer;

    public SingleLiveEventObserver(SingleLiveEvent<T> event, Observer<T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T t) {
        // The atomic compare-and-set lets only one observer consume each pending value; later
        // observers find it false and skip.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
