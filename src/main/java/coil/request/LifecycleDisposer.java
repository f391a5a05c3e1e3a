/*
 * Binds a request's job to a lifecycle so that destroying the lifecycle cancels the job. start()
 * passes this observer to the lifecycle's a, and stop() passes it to c. The other lifecycle
 * callbacks are passed on to h_2, and clear() does nothing.
 */
package coil.request;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h_2;
import androidx.lifecycle.Lifecycle;

import coroutines.Job;

public final class LifecycleDisposer implements RequestLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;

    public LifecycleDisposer(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        h_2.a(this, owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Destruction of the lifecycle cancels the request job with no cause.
        this.job.cancel(null);
    }

    @Override
    public final void start() {
        // When the lifecycle is GlobalLifecycle, a replays onCreate, onStart and onResume at once
        // but never onDestroy, so the job is not cancelled through this observer.
        this.lifecycle.a(this);
    }

    @Override
    public final void stop() {
        this.lifecycle.c(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        h_2.c(this, owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        h_2.d(this, owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        h_2.e(this, owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        h_2.f(this, owner);
    }

    @Override
    public final void clear() {}
}
