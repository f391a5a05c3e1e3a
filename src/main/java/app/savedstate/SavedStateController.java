/*
 * Keeps saved-state data for an owner: a map of saved values, a restore queue, a restored bundle
 * and three flags. attach must be called once, while the owner's lifecycle is still INITIALIZED.
 * It runs the restart action, hands a new ScreenState wrapping this controller to the lifecycle,
 * and then marks the controller attached.
 */
package app.savedstate;

import app.compose.ui.RestartAction;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.ScreenState;

import java.util.LinkedHashMap;

import app.owner.SavedStateOwner;

import app.collection.RestoreQueue;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final RestoreQueue queue;
    public final RestartAction restarter;
    public final LinkedHashMap savedValues;
    public Bundle restoredState;
    public boolean restored;
    public boolean allowRestart;
    public boolean attached;

    private static final SavedStateCompanion Companion =
            new SavedStateCompanion();

    public SavedStateController(SavedStateOwner owner, RestartAction restarter) {
        this.owner = owner;
        this.restarter = restarter;
        this.queue = new RestoreQueue(22);
        this.savedValues = new LinkedHashMap();
        // allowRestart starts true, while restored and attached start false and restoredState
        // starts null.
        this.allowRestart = true;
    }

    public final void attach() {
        LifecycleOwner lifecycleOwner = owner;
        // The lifecycle check runs before the attached check. A second call made after the
        // lifecycle has moved on therefore reports the initialization message, not the
        // already-attached one.
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException(
                    "SavedStateRegistry was already attached.");
        }
        restarter.invoke();
        lifecycleOwner.getLifecycle().a(new ScreenState(2, this));
        // The flag is set only after the restart action and the lifecycle call both return. If
        // either throws, the controller stays unattached.
        attached = true;
    }
}
