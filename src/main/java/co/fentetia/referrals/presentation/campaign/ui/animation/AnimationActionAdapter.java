/*
 * Lets a no-argument function run as a DynamicAnimation end listener, and it fires whether the
 * animation finished or was canceled.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.jvm.functions.Function0;

/**
 * Ignores the callback arguments and only invokes action.
 */
public final class AnimationActionAdapter implements DynamicAnimation.OnAnimationEndListener {
    public final Function0 action;

    public AnimationActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        this.action.invoke();
    }
}
