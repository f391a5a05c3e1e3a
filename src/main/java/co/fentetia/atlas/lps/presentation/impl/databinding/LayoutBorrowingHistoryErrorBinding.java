package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

/**
 * Holds only the root ConstraintLayout. getRoot returns exactly the view passed in.
 */
public final class LayoutBorrowingHistoryErrorBinding implements a_2 {

    public final ConstraintLayout rootView;

    public LayoutBorrowingHistoryErrorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
