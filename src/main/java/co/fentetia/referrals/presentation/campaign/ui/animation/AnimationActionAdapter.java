package co.fentetia.referrals.presentation.campaign.ui.animation;

import b8.f_2;

import kotlin.jvm.functions.Function0;

/**
 * Ignores both callback arguments and only invokes action.
 */
public final class AnimationActionAdapter implements f_2 {
    public final Function0 action;

    public AnimationActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override // b8.f_2
    public final void a(float f, boolean z) {
        this.action.invoke();
    }
}
