package co.fentetia.referrals.presentation.campaign.ui.animation;

import b8.f_2;

import i00.a_2;

/**
 * Ignores both callback arguments and only invokes action.
 */
public final class AnimationActionAdapter implements f_2 {
    public final a_2 action;

    public AnimationActionAdapter(a_2 action) {
        this.action = action;
    }

    @Override // b8.f_2
    public final void a(float f, boolean z) {
        this.action.invoke();
    }
}
