/*
 * Runnable of type xy.a_2 that, when run, passes its view model to one of two static helpers of
 * OtpViewModelImpl$requestOtp$1, chosen by taskId.
 */
package co.fentetia.atlas.otp.presentation;

public final class OtpRequestRunnable implements xy.a_2 {
    public final int taskId;
    public final OtpViewModelImpl viewModel;

    public OtpRequestRunnable(OtpViewModelImpl viewModel, int i) {
        this.taskId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                OtpViewModelImpl$requestOtp$1.e(this.viewModel);
                return;
            // Every taskId except 0 takes this branch.
            default:
                OtpViewModelImpl$requestOtp$1.d(this.viewModel);
                return;
        }
    }
}
