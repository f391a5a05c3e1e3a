/*
 * Turns a click in ReviewFragment into a ReviewViewModel event chosen by actionId: 0 continues, 1
 * edits, and every other value, negatives included, goes back. One instance per button shares this
 * single onClick.
 */
package co.fentetia.ptp.presentation.fragments;

import android.view.View;

import co.fentetia.ptp.presentation.viewmodels.ReviewViewModel;

public final class ReviewClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReviewFragment fragment;

    public ReviewClickListener(ReviewFragment reviewFragment, int i) {
        this.actionId = i;
        this.fragment = reviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch asks the fragment for its view model at click time and sends a singleton
        // event object, so no state is kept between clicks.
        switch (this.actionId) {
            case 0:
                ReviewViewModel viewModel = this.fragment.getViewModel();
                viewModel.onEvent(ReviewViewModel.Event.ContinueButtonClicked.INSTANCE);
                return;
            case 1:
                ReviewViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.onEvent(ReviewViewModel.Event.EditClicked.INSTANCE);
                return;
            default:
                ReviewViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.onEvent(ReviewViewModel.Event.BackClicked.INSTANCE);
                return;
        }
    }
}
