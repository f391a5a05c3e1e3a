package coil.request;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.w_2;

import coroutines.Job;

/**
 * Cancels its job when the lifecycle is destroyed. Every other callback goes to h_2.
 */
public final class LifecycleDisposer implements RequestLifecycleObserver {
    public final w_2 lifecycle;
    public final Job job;

    public LifecycleDisposer(w_2 lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onCreate(c0_2 owner) {
        h_2.a(this, owner);
    }

    @Override
    public final void onDestroy(c0_2 owner) {
        this.job.cancel(null);
    }

    @Override
    public final void start() {
        this.lifecycle.a(this);
    }

    @Override
    public final void stop() {
        this.lifecycle.c(this);
    }

    @Override
    public final void onPause(c0_2 owner) {
        h_2.c(this, owner);
    }

    @Override
    public final void onResume(c0_2 owner) {
        h_2.d(this, owner);
    }

    @Override
    public final void onStart(c0_2 owner) {
        h_2.e(this, owner);
    }

    @Override
    public final void onStop(c0_2 owner) {
        h_2.f(this, owner);
    }

    @Override
    public final void clear() {}
}
