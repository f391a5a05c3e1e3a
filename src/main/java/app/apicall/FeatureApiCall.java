/*
 * Runs a request object against the client and completes a ResultCallback with its outcome. It
 * also exposes the request's features, auto-resolve flag and feature version to whoever schedules
 * it. Failures end in the completer: a Status is mapped to an ApiException first, and a plain
 * exception is passed through.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.errors.ErrorMapper;
import app.tasks.ResultCallback;

public final class FeatureApiCall extends AudioDeviceDirectionCompanion {
    public final ResultCallback completer;
    public final ErrorMapper errorMapper;
    public final AudioDeviceTypeCompanion request;

    public FeatureApiCall(int apiId, AudioDeviceTypeCompanion request,
                          ResultCallback completer,
                          ErrorMapper errorMapper) {
        super(apiId);
        this.completer = completer;
        this.request = request;
        this.errorMapper = errorMapper;
        // apiId 2 cannot be combined with an auto-resolvable request. The check runs after the
        // fields are already set.
        if (apiId == 2 && request.autoResolvable) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        ApiException mapped = com.google.android.gms.common.internal.c0_2.a(status);
        this.completer.setException(mapped);
    }

    @Override
    public final void onException(Exception e) {
        this.completer.setException(e);
    }

    @Override
    public final void registerPending(EmptyBlob blob, boolean detailed) {
        blob.attach(this.completer, detailed);
    }

    @Override
    public final void execute(ApiClientState state) throws DeadObjectException {
        ResultCallback cb = this.completer;
        try {
            this.request.run(state.client, cb);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Other remote errors become a code-19 Status via remoteFailure, which onFailure then
            // turns into an ApiException.
            onFailure(ApiCall.remoteFailure(e));
        } catch (RuntimeException e) {
            cb.setException(e);
        }
    }

    @Override
    public final com.google.android.gms.common.b_2[] getFeatures(ApiClientState state) {
        return (com.google.android.gms.common.b_2[]) this.request.features;
    }

    @Override
    public final boolean isAutoResolvable(ApiClientState state) {
        return this.request.autoResolvable;
    }

    @Override
    public final int getFeatureVersion(ApiClientState state) {
        return this.request.featureVersion;
    }
}
