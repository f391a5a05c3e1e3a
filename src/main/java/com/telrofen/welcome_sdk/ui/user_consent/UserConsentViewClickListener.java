/*
 * Routes a view click to the consent activity's primary or secondary view handler, chosen by the
 * id fixed at construction, and passes the clicked view along.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import android.view.View;

public final class UserConsentViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final UserConsentActivity activity;

    public UserConsentViewClickListener(UserConsentActivity userConsentActivity, int i) {
        this.actionId = i;
        this.activity = userConsentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 means primary; any other value means secondary.
        switch (this.actionId) {
            case 0:
                UserConsentActivity.onViewClickPrimary(this.activity, view);
                return;
            default:
                UserConsentActivity.onViewClickSecondary(this.activity, view);
                return;
        }
    }
}
