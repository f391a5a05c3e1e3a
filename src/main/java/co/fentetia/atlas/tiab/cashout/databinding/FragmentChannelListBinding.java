package co.fentetia.atlas.tiab.cashout.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

/**
 * Holds views found elsewhere; getRoot returns rootView as given, with no null check.
 */
public final class FragmentChannelListBinding implements a_2 {
    public final ConstraintLayout  rootView;

    public final ComposeView  composeView;

    public FragmentChannelListBinding(ConstraintLayout rootView,  ComposeView composeView) {

        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
