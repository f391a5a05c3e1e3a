/*
 * Click listener that sends a view click to the activity's back-press dispatcher, so registered
 * back callbacks run just as they would for the system back key.
 */
package co.fentetia.atlas.otp.presentation;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final OtpActivity activity;

    public BackPressClickListener(OtpActivity otpActivity) {
        activity = otpActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
