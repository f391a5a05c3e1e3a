/*
 * Wraps a single AnimationController built from an Indicator and a ValueController.UpdateListener,
 * and forwards progress, finish and cancel requests to it. Each request goes through
 * AnimationController's static dispatch. The controller, plus the float for progress, is packed in
 * an Object array, along with stamps from BaseFragment.nextStamp. nextTimestamp is a static helper
 * that returns a cached uptime value and rereads the clock only on some calls.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation;

import android.os.SystemClock;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.AnimationController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;
import com.telrofen.welcome_sdk.ui.BaseFragment;

public class AnimationManager {

        private static int stateCounter;
        private static int stateIndex = 1;
        public static int callCount = 0;
        public static int lastUptimeMillis = 0; // cached value

	private AnimationController controller;

	/**
	 * Reads the clock only when callCount is a multiple of 7479772. The first call (count 0) reads
	 * it, the next 7479771 calls return that cached value, and the call at count 7479772 reads it
	 * again. The int cast keeps only the low 32 bits of the long uptime.
	 */
	public static int nextTimestamp() {

        if ((callCount % 7479772 == 0)) {
            lastUptimeMillis = (int) SystemClock.uptimeMillis();
        }
        callCount++;
        return lastUptimeMillis;

    }

	public AnimationManager(Indicator indicator, ValueController.UpdateListener listener) {
		controller = new AnimationController(indicator, listener);
	}

	public final void setProgress(float progress) {
		stateCounter = (stateIndex + 111) % 128;
		if (this.controller != null) {
			// The controller comes first and the progress second; progress is boxed to a Float.
			Object[] param = new Object[]{this.controller, progress};
			// the controller is reached through its static dispatcher
			int lastStamp = BaseFragment.nextStamp();
			// Arguments are evaluated left to right, so the stamps land in this order. The first
			// stamp taken is the last argument and the second is the fourth argument. The third is
			// the second argument and the fourth is the fifth.
			int fourthStamp = BaseFragment.nextStamp();
			AnimationController.dispatch(1122448903, BaseFragment.nextStamp(), param, fourthStamp, BaseFragment.nextStamp(), -1122448903, lastStamp);
		}
		int step = stateCounter + 25;
		stateIndex = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	public final void finish() {
		int step = stateIndex + 101;
		stateCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (this.controller != null) {
			Object[] param = new Object[]{this.controller};
			int lastStamp = BaseFragment.nextStamp();
			int fourthStamp = BaseFragment.nextStamp();
			AnimationController.dispatch(-875925526, BaseFragment.nextStamp(), param, fourthStamp, BaseFragment.nextStamp(), 875925527, lastStamp);
			// After the dispatch, finish also starts the controller.
			this.controller.start();
		}
		stateCounter = (stateIndex + 7) % 128;

	}

	public final void cancel() {
		int step = stateIndex + 59;
		stateCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (this.controller != null) {
			Object[] param = new Object[]{this.controller};
			int lastStamp = BaseFragment.nextStamp();
			int fourthStamp = BaseFragment.nextStamp();
			// Passes the same code pair as finish but does not call start afterwards.
			AnimationController.dispatch(-875925526, BaseFragment.nextStamp(), param, fourthStamp, BaseFragment.nextStamp(), 875925527, lastStamp);
		}
		stateIndex = (stateCounter + 51) % 128;
	}
}
