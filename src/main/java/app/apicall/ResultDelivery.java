/*
 * Reacts to a finished Status in one of two modes set by the constructor. Mode 0 removes a pending
 * result from an EmptyBlob's entries. Mode 1 completes a ResultCallback from the status and the
 * pending result.
 */
package app.apicall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

import app.checks.ViewBindings;
import app.results.TextViewUtils2;
import app.tasks.ResultCallback;

public final class ResultDelivery {
    // 0: removes the pending result from the blob; otherwise completes the callback from the status
    public final int mode;
    public final TextViewUtils2 pending;
    public final Object target;

    public ResultDelivery(TextViewUtils2 pending, ResultCallback target, com.google.android.gms.common.internal.u_2 extra) {
        this.mode = 1;
        this.pending = pending;
        this.target = target;
    }

    public ResultDelivery(EmptyBlob emptyBlob, BasePendingResult basePendingResult) {
        this.mode = 0;
        this.pending = basePendingResult;
        this.target = Objects.requireNonNull(emptyBlob);
    }

    public final void deliverStatus(Status status) {
        switch (this.mode) {
            case 0 -> ((EmptyBlob) this.target).entries.remove((BasePendingResult) this.pending);
            default -> {
                // A false j1 on the status sends the c0_2.a result to onError without touching the
                // pending result.
                if (status.j1()) {
                    // Consumes the finished result before completing the callback
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    BasePendingResult result = (BasePendingResult) this.pending;
                    ViewBindings.checkState("Result has already been consumed.", !result.i);
                    try {
                        // await gets a zero timeout. A false return leads to c0 with
                        // RESULT_TIMEOUT, and an interrupt leads to RESULT_INTERRUPTED, both
                        // before the readiness check below.
                        if (!result.d.await(0L, unit)) {
                            result.c0(Status.RESULT_TIMEOUT);
                        }
                    } catch (InterruptedException e) {
                        result.c0(Status.RESULT_INTERRUPTED);
                    }
                    ViewBindings.checkState("Result is not ready.", result.d0());
                    com.google.android.gms.common.api.i_2 finalResult;
                    // Both checks are repeated under the lock on c, so reading g, clearing it and
                    // setting i happen as one step relative to other threads holding that lock. A
                    // second consumer then fails the consumed check.
                    synchronized (result.c) {
                        ViewBindings.checkState("Result has already been consumed.", !result.i);
                        ViewBindings.checkState("Result is not ready.", result.d0());
                        finalResult = result.g;
                        result.g = null;
                        result.i = true;
                    }
                    if (result.f.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    // Only this non-null check uses the taken result; onSuccess itself is called
                    // with null.
                    ViewBindings.requireNonNull(finalResult);
                    ((ResultCallback) this.target).onSuccess(null);
                } else {
                    ((ResultCallback) this.target).onError(com.google.android.gms.common.internal.c0_2.a(status));
                }
            }
        }
    }
}
