/*
 * Owns a DrawManager and an AnimationManager built on that DrawManager's Indicator, and connects
 * the two. The animation side calls back here as a ValueController.UpdateListener with each new
 * Value. That Value is passed to the DrawManager, and then the optional IndicatorUpdateListener is
 * told. The getters give callers the same Indicator, DrawManager and AnimationManager that this
 * class uses.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.AnimationManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.DrawManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {

	private IndicatorUpdateListener listener;
    private DrawManager drawManager;
	private AnimationManager animationManager;
            private static int stateCounter = 1;
            private static int stateIndex = 0;

	public IndicatorManager(IndicatorUpdateListener listener) {

		this.listener = listener;
		drawManager = new DrawManager();
		// Has to run after the DrawManager is created, because the AnimationManager is given its
		// Indicator and this object as the update listener.
		animationManager = new AnimationManager(drawManager.getIndicator(), this);
	}

	public final Indicator getIndicator() {

        stateIndex = (stateCounter + 5) % 128;

        // Delegates to the DrawManager, whose Indicator was also given to the AnimationManager at
        // construction.
        Indicator indicator = this.drawManager.getIndicator();

        stateIndex = (stateCounter + 49) % 128;
        return indicator;
	}

	public final DrawManager getDrawManager() {
        DrawManager drawManager;
		stateIndex = (stateCounter + 91) % 128;
		if ((stateCounter + 91) % 2 != 0) {
            drawManager = this.drawManager;
			// deliberately throws ArithmeticException
			int trap = 35 / 0;
		} else {
            drawManager = this.drawManager;
		}
		stateCounter = (stateIndex + 95) % 128;
		if ((stateIndex + 95) % 2 == 0) {
			Object obj = null;
			obj.equals((Object[])null);
		}
		return drawManager;
	}

	public final AnimationManager getAnimationManager() {
		stateCounter = (stateIndex + 31) % 128;
        AnimationManager animationManager = this.animationManager;
		stateIndex = (stateCounter + 3) % 128;
		if ((stateCounter + 3) % 2 != 0) {
			Object obj = null;
			obj.equals((Object[])null);
		}
		return animationManager;
	}

	@Override
	public final void onValueUpdated(Value value) {
		stateIndex = (stateCounter + 35) % 128;
		if ((stateCounter + 35) % 2 != 0) {
                drawManager.updateValue(value);
				Object obj = null;
				obj.equals((Object[])null);
		} else {
                drawManager.updateValue(value);
		}

		// The listener may be null; the value still reaches the DrawManager, but no one is
		// notified.
		if (listener != null) {
			listener.onIndicatorUpdated();
			stateIndex = (stateCounter + 65) % 128;
		}

		stateIndex = (stateCounter + 111) % 128;
	}

    /**
     * Called after each animated value has been passed to the DrawManager.
     */
    public interface IndicatorUpdateListener {

        void onIndicatorUpdated();
    }
}
