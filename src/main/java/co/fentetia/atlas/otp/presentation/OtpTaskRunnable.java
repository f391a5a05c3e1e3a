/*
 * Performs a follow-up action on an OtpViewModelImpl, chosen by taskId. Task 0 starts
 * OtpViewModelImpl$verifyOtp$3$1 through c0_2.p, then logs that verification passed, with the mode
 * and phone number. Task 1 calls l(true) on otpAllowedState. Any other id calls j(false) on
 * loadingState.
 */
package co.fentetia.atlas.otp.presentation;

import androidx.lifecycle.m_2;

import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl;

import j30.c0_2;

// Runs one of the view model's tasks, selected by taskId.
public final class OtpTaskRunnable implements xy.a_2 {
    public final int taskId;
    public final OtpViewModelImpl viewModel;

    public OtpTaskRunnable(OtpViewModelImpl otpViewModelImpl, int i) {
        taskId = i;
        viewModel = otpViewModelImpl;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                OtpViewModelImpl otpViewModelImpl = viewModel;
                // The analytics log comes after the start call. The cast requires
                // otpAmplitudeAnalytics to be an OtpAmplitudeAnalyticsImpl at runtime, or
                // ClassCastException is thrown.
                c0_2.p(m_2.k(otpViewModelImpl), null, null, new OtpViewModelImpl$verifyOtp$3$1(otpViewModelImpl, null), 3);
                ((OtpAmplitudeAnalyticsImpl) viewModel.otpAmplitudeAnalytics).logOtpVerificationPassed(viewModel.otpMode, viewModel.phoneNumber);
                return;
            case 1:
                viewModel.otpAllowedState.l(true);
                return;
            default:
                viewModel.loadingState.j(false);
                return;
        }
    }
}
