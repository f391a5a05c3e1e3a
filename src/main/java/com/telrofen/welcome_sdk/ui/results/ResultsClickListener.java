/*
 * Routes view clicks to one of two static handlers on ResultsActivity, chosen by the kind fixed at
 * construction: kind 0 goes to onPrimaryClick and any other value to onSecondaryClick. Each
 * handler receives the stored activity and the clicked view.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.view.View;

public final class ResultsClickListener implements View.OnClickListener {

    public final int kind;
    public final ResultsActivity activity;

    public ResultsClickListener(ResultsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ResultsActivity.onPrimaryClick(activity, view);
                return;
            default:
                ResultsActivity.onSecondaryClick(activity, view);
                return;
        }
    }
}
