package com.telrofen.welcome_sdk.ui.camera;

import Ld.DataSource;

import Od.LoanContractStateListener;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import de.HelpCenterViewModel;

import ee.BaseViewModel2;

class CameraActivity$1 implements HelpCenterViewModel {
    private static int index = 1;
    private static int counter;
    private boolean cancelled;
    private Runnable pendingAction;
    private CameraActivity activity;

    @Override
    public boolean onLoadFailed(@Nullable LoanContractStateListener e, Object model, BaseViewModel2 target, boolean isFirstResource) {
        throw null;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, BaseViewModel2 target, DataSource dataSource, boolean isFirstResource) {
        index = (counter + 71) % 128;
        boolean onResourceReady = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
        int i = counter + 39;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return onResourceReady;
    }

    public boolean onResourceReady(Drawable resource, Object model, BaseViewModel2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        throw null;
    }
}
