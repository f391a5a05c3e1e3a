/*
 * Relays app bar offset callbacks to a coordinator behaviour, passing along the AppBarLayout and
 * its vertical offset. Kind 0 casts the stored behaviour to ScrollingAlphaBehaviour and any other
 * kind casts it to ScrollingNameScoreBehaviour. The kind must therefore match the behaviour's real
 * class, or the cast throws ClassCastException.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import androidx.coordinatorlayout.widget.b_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.g_2;

public final class BehaviourOffsetListener implements g_2 {

    public final int kind;
    public final b_2 behaviour;

    public BehaviourOffsetListener(b_2 behaviour, int i) {
        this.kind = i;
        this.behaviour = behaviour;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        switch (kind) {
            case 0:
                ScrollingAlphaBehaviour.dispatchOffsetChanged((ScrollingAlphaBehaviour) behaviour, appBarLayout, i);
                return;
            default:
                ScrollingNameScoreBehaviour.dispatchOffsetChanged((ScrollingNameScoreBehaviour) behaviour, appBarLayout, i);
                return;
        }
    }
}
