/*
 * Tracks foreground and background switches from activity lifecycle callbacks. It counts started
 * activities in a shared session-state object. It appends "millis|true" to one list when the count
 * rises to one, and "millis|false" when it falls to zero. Transitions are skipped during
 * configuration changes and while the screen is off or the device locked. Separately, each
 * activity stopped in multi-window mode adds a timestamped entry to a second list.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import java.util.ArrayList;

import app.monitor.lifecycle.DeviceInfoCollector;
import app.monitor.lifecycle.ErrorReporter;

public final class ScreenStateTracker implements Application.ActivityLifecycleCallbacks {
    public final Context context;

    public final com.google.android.material.bottomsheet.g_2 sessionState;

    public final KeyguardManager keyguardManager;

    public final PowerManager powerManager;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public ScreenStateTracker(com.google.android.material.bottomsheet.g_2 sessionState, Context context) {
        this.sessionState = sessionState;
        this.context = context;
        // The strings "keyguard" and "power" are the system service names for KeyguardManager and
        // PowerManager.
        this.keyguardManager = (KeyguardManager) context.getApplicationContext().getSystemService("keyguard");
        this.powerManager = (PowerManager) context.getSystemService("power");
    }

    /**
     * Returns true when the screen is not interactive. When the DeviceInfoCollector check is
     * false, it also returns true for a locked device. Any failure is reported and counts as
     * screen on and unlocked.
     */
    public final boolean isScreenOffOrLocked() {
        try {
            boolean isInteractive = this.powerManager.isInteractive();
            if (DeviceInfoCollector.isInstantApp2(this.context)) {
                return !isInteractive;
            }
            return this.keyguardManager.isDeviceLocked() || !isInteractive;
        } catch (Throwable th) {
            ErrorReporter.reportError(th);
            return false;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        com.google.android.material.bottomsheet.g_2 sessionState = this.sessionState;
        int i = sessionState.b + 1;
        sessionState.b = i;
        // Logs only the zero-to-one transition, and not when the previous stop was a configuration
        // change such as a rotation.
        if (i == 1 && !sessionState.c && !isScreenOffOrLocked()) {
            ((ArrayList) sessionState.d).add(System.currentTimeMillis() + "|true");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // isInMultiWindowMode exists only from API 24, hence the version guard.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                if (activity.isInMultiWindowMode()) {
                    ((ArrayList) this.sessionState.e).add(System.currentTimeMillis() + "|true");
                }
            } catch (Throwable th) {
                SdkLogger.logError(th.getLocalizedMessage());
            }
        }
        com.google.android.material.bottomsheet.g_2 sessionState = this.sessionState;
        // The configuration-change flag is stored before decrementing, so the start that follows a
        // recreation also skips logging.
        sessionState.c = activity.isChangingConfigurations();
        int i = sessionState.b - 1;
        sessionState.b = i;
        // Logs only when the last started activity stops, and not for configuration changes or
        // when the screen is off or locked.
        if (i != 0 || sessionState.c || isScreenOffOrLocked()) {
            return;
        }
        ((ArrayList) sessionState.d).add(System.currentTimeMillis() + "|false");
    }
}
