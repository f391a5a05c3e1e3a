/*
 * Wraps a borrowing history error tree that is already inflated, with its ConstraintLayout root as
 * the only view. bind adds no lookups and only casts the root it is given.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutBorrowingHistoryErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public LayoutBorrowingHistoryErrorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout.
     */
    public static LayoutBorrowingHistoryErrorBinding bind(View rootView) {
        return new LayoutBorrowingHistoryErrorBinding((ConstraintLayout) rootView);
    }
}
