/*
 * Registers or unregisters an AudioCaptureCapability against the client, keeping registered
 * capabilities in the client state's activeCalls map keyed by IdentityKey. The kind-0 constructor
 * (apiId 3) holds the capability itself. The kind-1 constructor (apiId 4) holds only the key, so
 * feature queries and unregistration look the capability up in the map. Each path of invokeCall
 * ends in the completer, including a FALSE result when there is nothing to unregister.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.holders.ActionHolder;
import app.tasks.ResultCallback;

public final class RegisteredApiCall extends AudioDeviceDirectionCompanion {
    public final ResultCallback completer;
    // 0: registers the capability in target; otherwise unregisters the one stored under the key in target
    public int kind;
    public Object target;

    public RegisteredApiCall(int apiId, ResultCallback completer) {
        super(apiId);
        this.completer = completer;
    }

    public RegisteredApiCall(AudioCaptureCapability capability, ResultCallback completer) {
        this(3, completer);
        this.kind = 0;
        this.target = capability;
    }

    @Override
    public final void onFailure(Status status) {
        this.completer.setException(new ApiException(status));
    }

    @Override
    public final void onException(Exception exception) {
        this.completer.setException(exception);
    }

    @Override
    public final void registerPending(EmptyBlob emptyBlob, boolean keep) {
        switch (this.kind) {
        }
    }

    @Override
    public final void execute(ApiClientState apiClientState) throws DeadObjectException {
        try {
            invokeCall(apiClientState);
        } catch (DeadObjectException e) {
            onFailure(ApiCall.remoteFailure(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiCall.remoteFailure(e));
        } catch (RuntimeException e2) {
            this.completer.setException(e2);
        }
    }

    @Override
    public final com.google.android.gms.common.b_2[] getFeatures(ApiClientState apiClientState) {
        switch (this.kind) {
            case 0 -> {
                return (com.google.android.gms.common.b_2[]) ((AudioCaptureCapability) this.target).binding.features;
            }
            default -> {
                // Reads with get rather than remove, so the entry is left in place. An unknown key
                // gives null features.
                AudioCaptureCapability capability = (AudioCaptureCapability) apiClientState.activeCalls.get((IdentityKey) this.target);
                return capability == null ? null : (com.google.android.gms.common.b_2[]) capability.binding.features;
            }
        }
    }

    @Override
    public final boolean isAutoResolvable(ApiClientState apiClientState) {
        switch (this.kind) {
            case 0 -> {
                return ((AudioCaptureCapability) this.target).binding.autoResolvable;
            }
            default -> {
                AudioCaptureCapability capability = (AudioCaptureCapability) apiClientState.activeCalls.get((IdentityKey) this.target);
                return capability != null && capability.binding.autoResolvable;
            }
        }
    }

    @Override
    public final int getFeatureVersion(ApiClientState apiClientState) {
        switch (this.kind) {
            case 0 -> {
                return ((AudioCaptureCapability) this.target).binding.featureVersion;
            }
            default -> {
                AudioCaptureCapability capability = (AudioCaptureCapability) apiClientState.activeCalls.get((IdentityKey) this.target);
                // An unknown key reports version -1, just as isAutoResolvable reports false for
                // it.
                return capability != null ? capability.binding.featureVersion : -1;
            }
        }
    }

    public final void invokeCall(ApiClientState apiClientState) throws RemoteException {
        switch (this.kind) {
            case 0 -> {
                AudioCaptureCapability capability = (AudioCaptureCapability) this.target;
                CaptureSession session = capability.binding;
                // The session registers first, and only then is the key read from its holder's
                // cache. A null key leaves nothing in activeCalls, so a later unregistration by
                // key would not find this capability.
                session.register(apiClientState.client, this.completer);
                IdentityKey key = (IdentityKey) ((ImageCacheHolder) session.holder).cache;
                if (key != null) {
                    apiClientState.activeCalls.put(key, capability);
                }
            }
            default -> {
                // remove both looks up and drops the entry, so unregistering the same key twice
                // finds nothing the second time and completes with FALSE.
                AudioCaptureCapability capability = (AudioCaptureCapability) apiClientState.activeCalls.remove((IdentityKey) this.target);
                // The stored unregistration action receives the client and completer. The binding
                // holder's cache is then cleared so it no longer carries the key.
                if (capability != null) {
                    ((PairAcceptor) ((ActionHolder) capability.unregistration.holder).action).accept(apiClientState.client, this.completer);
                    ((ImageCacheHolder) capability.binding.holder).cache = null;
                } else {
                    this.completer.setResult(Boolean.FALSE);
                }
            }
        }
    }

    /**
     * Builds an unregister call (apiId 4, kind 1) that identifies the capability only by its key.
     */
    public RegisteredApiCall(IdentityKey identityKey, ResultCallback completer) {
        this(4, completer);
        this.kind = 1;
        this.target = identityKey;
    }
}
