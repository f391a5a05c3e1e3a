package co.fentetia.atlas.tiab.cashout.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

/**
 * Stores the given views unchecked; getRoot always returns the rootView passed to the constructor,
 * even if null.
 */
public final class FragmentCategoryListBinding implements a_2 {
    public final ConstraintLayout  rootView;

    public final ComposeView  composeView;

    public FragmentCategoryListBinding(ConstraintLayout rootView,  ComposeView composeView) {

        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
