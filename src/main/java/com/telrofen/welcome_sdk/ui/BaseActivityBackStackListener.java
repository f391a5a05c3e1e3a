/*
 * Forwards fragment back stack changes to a static handler on BaseActivity, passing the activity
 * given at construction. Of the five callbacks, only onBackStackChanged does anything; the
 * started, progressed, committed and cancelled callbacks are left empty.
 */
package com.telrofen.welcome_sdk.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import back.BackProgressEvent;

public final class BaseActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseActivity activity;

    public BaseActivityBackStackListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCancelled() {
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeProgressed(BackProgressEvent backEvent) {
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeStarted(Fragment fragment, boolean pop) {
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // This runs after a back stack change is done. The handler is given the stored activity,
        // so it does not depend on this listener object.
        BaseActivity.onBackStackChanged(this.activity);
    }
}
