/*
 * Runs on a timer and watches for orientation changes during an active session. It reads the
 * current activity's orientation and compares it with the one held in the shared screenshot state
 * holder. On a change it stores the new value and records an event with code 10 through the
 * owner's event tracker. Any failure, including a current context that is not an Activity, is
 * caught and printed.
 */
package com.uxcam;

import android.app.Activity;
import android.content.Context;

import com.uxcam.datamodel.SessionState;
import com.uxcam.screenaction.utils.Util;
import com.uxcam.screenshot.di.ScreenshotModule;
import com.uxcam.screenshot.state.ScreenshotStateHolder;

import java.util.TimerTask;

public final class OrientationCheckTask extends TimerTask {
    public final ScreenshotController owner;

    public OrientationCheckTask(ScreenshotController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            Context c = (Activity) Util.getCurrentContext();

            if (SessionState.isSessionActive && c != null) {
                int orientation = c.getResources().getConfiguration().orientation;

                ScreenshotStateHolder stateHolder = ScreenshotModule.getInstance().getScreenshotStateHolder();
                // An unchanged orientation is not reported again, and while a stop is pending
                // nothing is stored or reported, so the change is picked up by a later run.
                if (stateHolder.getOrientation() == orientation || stateHolder.isWaitingToStop()) {
                    return;
                }

                stateHolder.setOrientation(orientation);
                owner.eventTracker.trackEvent(10, 0.0F, 0.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
