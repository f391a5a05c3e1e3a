package co.fentetia.atlas.cashout.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import ja.a_2;

/**
 * Holds the root FrameLayout and the ComposeView inside it. getRoot returns the layout, not the
 * compose view.
 */
public final class ActivityCashOutOptionsBinding implements a_2 {
    public final ComposeView composeView;
    public final FrameLayout rootView;

    public ActivityCashOutOptionsBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.rootView = frameLayout;
        this.composeView = composeView;
    }

    @Override // ja.a_2
    public final View getRoot() {
        return this.rootView;
    }
}
