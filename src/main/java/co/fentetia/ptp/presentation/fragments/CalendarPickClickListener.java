/*
 * Forwards a click from CalendarPickFragment to its view model as an event, with actionId picking
 * which one: 0 sends continue, and any other value sends back.
 */
package co.fentetia.ptp.presentation.fragments;

import android.view.View;

import co.fentetia.ptp.presentation.viewmodels.CalendarPickViewModel;

public final class CalendarPickClickListener implements View.OnClickListener {
    public final int actionId;
    public final CalendarPickFragment fragment;

    public CalendarPickClickListener(CalendarPickFragment calendarPickFragment, int i) {
        this.actionId = i;
        this.fragment = calendarPickFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is fetched from the fragment on each click rather than held, so the event
        // goes to whichever one the fragment returns at that moment.
        switch (this.actionId) {
            case 0:
                CalendarPickViewModel viewModel = this.fragment.getViewModel();
                viewModel.onEvent(CalendarPickViewModel.Event.ContinueButtonClicked.INSTANCE);
                return;
            default:
                CalendarPickViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.onEvent(CalendarPickViewModel.Event.BackClicked.INSTANCE);
                return;
        }
    }
}
