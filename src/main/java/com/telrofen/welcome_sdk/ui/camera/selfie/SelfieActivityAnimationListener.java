/*
 * Listener that chains two animations on a SelfieActivity: when the animation it is registered on
 * finishes, it plays a second animation given at construction on the activity's hint view and sets
 * that view to VISIBLE. The view is reached through the activity's binding field at the moment the
 * first animation ends, so that binding must already be set by then.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the first animation ends, starts the follow-up animation on the hint view and shows it.
 */

class SelfieActivityAnimationListener implements Animation.AnimationListener {

    // Call counters; their parity keeps the guarded branches below from running.
    private static int nextState;
    private static int currentState = 1;
    /**
     * Played on the hint view when the observed animation ends; the same instance is reused each
     * time that end callback fires.
     */
    private Animation showAnimation;
    private SelfieActivity selfieActivity;

    SelfieActivityAnimationListener(SelfieActivity selfieActivity, Animation showAnimation) {
        this.selfieActivity = selfieActivity;
        this.showAnimation = showAnimation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        int i = currentState + 33;
        nextState = i % 128;
        if (i % 2 != 0) {
            int i1 = 15 / 0;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        currentState = (nextState + 93) % 128;
        selfieActivity.binding.hintView.startAnimation(showAnimation);
        selfieActivity.binding.hintView.setVisibility(View.VISIBLE);
        int i = nextState + 65;
        currentState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        int i = currentState + 37;
        nextState = i % 128;
        if (i % 2 != 0) {
            int i1 = 57 / 0;
        }
    }
}
