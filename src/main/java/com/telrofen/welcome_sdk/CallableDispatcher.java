/*
 * Defers one of several two-argument jobs until call() runs, casting the two stored objects to the
 * types the chosen kind expects. Kind 0 processes a delayed onboarding entity, kind 1 processes a
 * bitmap, and any other kind syncs face login attempts.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener;

import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallableDispatcher(int n, Object first, Object second) {
        this.kind = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        // Nothing checks the field types before this point, so objects of the wrong types for the
        // kind throw ClassCastException here rather than at construction.
        switch (this.kind) {
            default: {
                return FaceAnalysisInput.syncFaceLoginAttempts((FaceAnalysisInput)this.first, (SyncFaceLoginAttemptsListener)this.second);
            }
            case 1: {
                return ActionAdapter.processBitmap((Bitmap)this.first, (ActionAdapter)this.second);
            }
            case 0: 
        }
        return ScanStepChainMapper.processDelayedOnboarding((GeoPoint)this.first, (DelayedOnboardingEntity)this.second);
    }
}
